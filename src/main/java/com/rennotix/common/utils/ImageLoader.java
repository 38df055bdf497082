package com.rennotix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Loads pictures into image views with Glide. The model is what Glide takes: a url, a file, a
 * resource id. A context whose activity is already finishing is skipped.
 */
public class ImageLoader {

    public static void loadImage(Context context, Object model, ImageView imageView) {
        RequestBuilder<?> request = request(context, model, imageView);
        if (request != null) {
            request.into(imageView);
        }
    }

    public static void load(Context context, Object model, ImageView imageView) {
        loadImage(context, model, imageView);
    }

    /** Round, as avatars are shown. */
    public static void loadAvatar(Context context, Object model, ImageView imageView) {
        RequestBuilder<?> request = request(context, model, imageView);
        if (request != null) {
            request.transform(new CircleCrop()).into(imageView);
        }
    }

    /** Fills the view, cropping what overflows, as covers are shown. */
    public static void loadCover(Context context, Object model, ImageView imageView) {
        RequestBuilder<?> request = request(context, model, imageView);
        if (request != null) {
            request.transform(new CenterCrop()).into(imageView);
        }
    }

    private static RequestBuilder<?> request(Context context, Object model, ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        if (context == null) {
            context = imageView.getContext();
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context).load(model);
    }
}
