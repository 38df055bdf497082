/*
 * Pairs a photo URL with the ShapeableImageView that shows it, so code holding these beans reaches
 * both the image source and its view from one object.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * @ClassName BaseMarkPhotoBean
 * @Description 旅行标记数据 bean
 */
public class BaseMarkPhotoBean {
    private String photoUrl;
    /**
     * A view reference, not image data; the bean keeps that view reachable for as long as the bean
     * itself is reachable.
     */
    private ShapeableImageView shapeableImageView;

    public BaseMarkPhotoBean(String photoUrl, ShapeableImageView shapeableImageView) {
        this.photoUrl = photoUrl;
        this.shapeableImageView = shapeableImageView;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public ShapeableImageView getShapeableImageView() {
        return shapeableImageView;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setShapeableImageView(ShapeableImageView shapeableImageView) {
        this.shapeableImageView = shapeableImageView;
    }
}
