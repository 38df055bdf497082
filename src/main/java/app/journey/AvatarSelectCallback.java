/*
 * Listener for the avatar popup's two choices, both of which end in a cropped image handled by
 * MyTeamActivity's crop engine. The first choice picks from the system gallery and reports to
 * TeamAvatarResultListener. The second takes a photo and reports to TeamCoverResultListener.
 */
package app.journey;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.AvatarSelectPopup;

/** Opens the system gallery or the camera to pick a cropped image. */
public class AvatarSelectCallback implements AvatarSelectPopup.OnAvatarSelectListener {
    public final MyTeamActivity activity;

    public AvatarSelectCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstOptionSelected() {
        // Selection mode 1, with the result delivered through forSystemResult because the system
        // gallery is used.
        PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                .setCropEngine(activity.new ImageCropEngine()).forSystemResult(new TeamAvatarResultListener(activity));
    }

    @Override
    public void onSecondOptionSelected() {
        // The camera route delivers through forResult to a different listener than the gallery
        // route.
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(activity.new ImageCropEngine())
                .forResult(new TeamCoverResultListener(activity));
    }
}
