/*
 * Shows a row of avatar images for a landmark share card, one item per entry of the avatar list
 * given to the constructor. The adapter keeps that list by reference, so the caller must notify
 * the adapter after changing it. Entries with an empty avatar string show a fixed placeholder
 * image instead of an image loaded from the URL.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LandMarkShareEntity;

import java.util.List;

public class ShareImageUserHeadAdapter extends RecyclerView.Adapter<ShareImageUserHeadAdapter.HeadViewHolder> {

    private Context context;
    private List<LandMarkShareEntity.LandMarkUserAvatar> avatars;

    public ShareImageUserHeadAdapter(Context context, List<LandMarkShareEntity.LandMarkUserAvatar> avatars) {
        this.context = context;
        this.avatars = avatars;
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareImageUserHeadAdapter.HeadViewHolder holder, int position) {
        // An empty or null avatar string gets the local placeholder. Holders are recycled, so
        // setting it explicitly keeps a reused view from showing another row's avatar.
        if(TextUtils.isEmpty(avatars.get(position).getAvatar())){
            holder.avatarView.setImageResource(R.mipmap.ic_avatar_more);
        }else{
            ImageLoader.load(context, avatars.get(position).getAvatar(), holder.avatarView);
        }

        // Stores the position as the view's tag so code that has only the view can tell which row
        // it is. It is set again on every bind because a holder moves between positions.
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public ShareImageUserHeadAdapter.HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's own size params, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_image_head_cover, parent, false);
        return new ShareImageUserHeadAdapter.HeadViewHolder(view);
    }


    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView avatarView;

        public HeadViewHolder(View view) {
            super(view);

            avatarView = view.findViewById(R.id.iv_cover);

        }
    }


}
