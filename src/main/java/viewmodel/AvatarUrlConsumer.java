/*
 * Turns an image-upload response into UserProfileViewModel.avatarUrl: on code 0 it posts the
 * returned URL, and on any other code it posts null and then toasts the server message.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.ImageUploadEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class AvatarUrlConsumer implements Consumer<ImageUploadEntity> {
    public final UserProfileViewModel owner;

    public AvatarUrlConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final ImageUploadEntity imageUpload) {
        if (imageUpload.getCode() == 0) {
            // Expects getData() to be non-null whenever the code is 0.
            owner.avatarUrl.setValue(imageUpload.getData().getUrl());
        } else {
            owner.avatarUrl.setValue(null);
            ToastUtils.show(imageUpload.getMsg());
        }
    }
}
