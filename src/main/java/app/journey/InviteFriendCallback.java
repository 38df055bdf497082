/*
 * Permission callback that goes straight to saving the poster, whatever the result holds.
 */
package app.journey;

import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;

import java.util.List;

import permission.PermissionCallback;

public class InviteFriendCallback implements PermissionCallback {
    public final InviteFriendActivity activity;

    public InviteFriendCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // An unchecked cast that checks only that result is a List; the list itself is never read.
        List<String> permissions = (List<String>) result;
        activity.savePoster();
    }
}
