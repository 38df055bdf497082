/*
 * Pages through image URLs, showing each one in a zoomable PhotoView. Page 0 can instead show a
 * bitmap already held in BaseApplication.instance.previewBitmap. A tap on any page calls the
 * optional OnImageClickListener.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.app.BaseApplication;

import java.util.ArrayList;

public class GoodsDetailImageListAdapter extends PagerAdapter {
    private ArrayList<String> images;
    private Context context;
    private boolean useCachedCover;
    private OnImageClickListener clickListener;

    public GoodsDetailImageListAdapter(final ArrayList<String> images, final Context context, final boolean useCachedCover, final OnImageClickListener clickListener) {
        this.images = images;
        this.context = context;
        this.useCachedCover = useCachedCover;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // The page count is the list size, so images must not be null.
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        // instantiateItem returns the page view itself as its key, so this check is an identity
        // comparison.
        return view == o;
    }

    @Override
    public View instantiateItem(final ViewGroup viewGroup, final int i) {
        final PhotoView photoView = new PhotoView(viewGroup.getContext());
        // The cached bitmap is used only on page 0, only when it exists, and only when
        // useCachedCover is false; every other case loads the URL at index i.
        if (i == 0 && BaseApplication.instance.previewBitmap != null && !useCachedCover) {
            photoView.setImageBitmap(BaseApplication.instance.previewBitmap);
        } else {
            ImageLoader.loadImage(this.context, this.images.get(i), photoView);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.click();
            }
        });

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the pager in both
        // directions.
        viewGroup.addView(photoView, -1, -1);
        return photoView;
    }

    @Override
    public void destroyItem(final ViewGroup viewGroup, final int i, final Object o) {
        // Removes the same view that instantiateItem added and returned as the key.
        viewGroup.removeView((View)o);
    }

    public interface OnImageClickListener {
        void click();
    }
}
