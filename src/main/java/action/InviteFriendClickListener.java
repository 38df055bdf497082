/*
 * One click closes the popup and starts InviteFriendActivity from the wrong-answer activity, which
 * stays open beneath it.
 */
package action;

import android.content.Intent;
import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerErrorRecordActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

/** "前往邀请好友" in the wrong-answer page's popup: closes it and opens the invite page. */
public class InviteFriendClickListener implements View.OnClickListener {
    public final AnswerErrorRecordActivity activity;
    public final SystemMessagePopup popup;

    public InviteFriendClickListener(AnswerErrorRecordActivity activity, SystemMessagePopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // The explicit Intent names only its target class and carries no extras; the record
        // activity is not finished, so it stays in the back stack.
        activity.startActivity(new Intent(activity, InviteFriendActivity.class));
    }
}
