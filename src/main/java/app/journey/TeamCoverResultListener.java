/*
 * Receives the image picked for the team cover and passes the cropped path of the first item to
 * MyTeamActivity.uploadFile.
 */
package app.journey;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;

import java.util.ArrayList;

public class TeamCoverResultListener implements OnResultCallbackListener<LocalMedia> {
    public final MyTeamActivity activity;

    public TeamCoverResultListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    /**
     * Uploads the cropped image of the first selected item.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty list, such as a pick that returned no media, skips the upload.
        if (result.size() > 0) {
            MyTeamActivity.uploadFile(this.activity, result.get(0).getCutPath());
        }
    }

    @Override
    public void onCancel() {

    }
}
