package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to an image upload: the url the image is served at.
 */
public class ImageUploadEntity extends BaseEntity {
    private ImageUpload data;

    public ImageUpload getData() {
        return data;
    }

    public void setData(ImageUpload data) {
        this.data = data;
    }

    public static class ImageUpload {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
