/*
 * Handles the two choices of the avatar popup on the settings screen: pick from the system gallery
 * or take a photo, each passed through the activity's crop engine. Gallery results go to
 * SettingsAvatarResultListener and camera results to SettingsCameraResultListener, and both upload
 * the cropped path.
 */
package app.journey;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;
import com.rennotix.yuanmeng.journey.popup.AvatarSelectPopup;

public class AvatarSelectListener implements AvatarSelectPopup.OnAvatarSelectListener {
    public final SettingsActivity activity;

    public AvatarSelectListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstOptionSelected() {

        // 进入系统相册
        PictureSelector.create(this.activity)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(1) // 单选
                .setCropEngine(this.activity.new ImageCropEngine())
                .forSystemResult(new SettingsAvatarResultListener(this.activity));
    }

    @Override
    public void onSecondOptionSelected() {
        // 拍照
        PictureSelector.create(this.activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(this.activity.new ImageCropEngine())
                .forResult(new SettingsCameraResultListener(this.activity));
    }
}
