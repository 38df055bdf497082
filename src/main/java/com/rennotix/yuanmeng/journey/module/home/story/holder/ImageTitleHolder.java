/*
 * Holds references to an item view's image, title, cycle, date and subtitle views, looked up once
 * in the constructor so an adapter can bind them directly.
 */
package com.rennotix.yuanmeng.journey.module.home.story.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView cycleView;
    public TextView dateView;
    public TextView subTitleView;

    /**
     * findViewById returns null for any of these ids that is missing from itemView's layout, so a
     * field may be null.
     */
    public ImageTitleHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        titleView = itemView.findViewById(R.id.tv_title);
        cycleView = itemView.findViewById(R.id.cycle_tv);
        dateView = itemView.findViewById(R.id.date_tv);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
    }
}
