/*
 * Publishes the URL from an image-upload response into InviteViewModel.uploadUrl when the code is
 * 0. Otherwise it posts null and then toasts the server message.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.ImageUploadEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class UploadUrlConsumer implements Consumer<ImageUploadEntity> {
    public final InviteViewModel owner;

    public UploadUrlConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final ImageUploadEntity imageUpload) {
        if (imageUpload.getCode() == 0) {
            // Expects getData() to be non-null whenever the code is 0.
            owner.uploadUrl.setValue(imageUpload.getData().getUrl());
        } else {
            owner.uploadUrl.setValue(null);
            ToastUtils.show(imageUpload.getMsg());
        }
    }
}
