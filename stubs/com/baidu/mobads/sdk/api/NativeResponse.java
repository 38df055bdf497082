// Stand-in for the Baidu ad SDK's NativeResponse: one self-rendered feed ad (title, description,
// icon and image URLs). No image is fetched.
package com.baidu.mobads.sdk.api;

public class NativeResponse {
    private final String title;
    private final String desc;
    private final String iconUrl;
    private final String imageUrl;

    NativeResponse(String title, String desc, String iconUrl, String imageUrl) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
