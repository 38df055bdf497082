/*
 * Feeds a cycling strip of top users' avatars. Once the list exceeds limit, it reports a
 * near-endless item count and wraps each position back onto the real list with a modulo. With
 * limit users or fewer, it behaves as an ordinary finite list.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;

import java.util.List;

/**
 * @description: 无限轮播
 */
public class SendFlowerHeadAdapter extends RecyclerView.Adapter<SendFlowerHeadAdapter.AvatarViewHolder> {
    private Context context;
    private List<StoryDetailEntity.TopUser> users;
    /**
     * User count above which the strip switches to the wrapping, effectively endless count.
     */
    private int limit;

    public SendFlowerHeadAdapter(Context context, List<StoryDetailEntity.TopUser> users, int limit) {
        this.context = context;
        this.users = users;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        if (users == null || users.size() == 0) {
            return 0;
        }
        // Example: 5 users with limit 3 gives Integer.MAX_VALUE items, while 3 users with limit 3
        // gives 3, because the test is strictly greater.
        return users.size() > limit ? Integer.MAX_VALUE : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        if (users != null && users.size() > 0) {
            // Maps the virtual position onto the real list; for example, position 12 over 5 users
            // binds user 2.
            int realPosition = position % users.size();
            ImageLoader.loadImage(context, users.get(realPosition).getAvatar(), holder.avatar);
            // The tag holds the virtual adapter position, not the wrapped index into users.
            holder.itemView.setTag(position);
        }
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_send_flower_user, parent, false);
        return new AvatarViewHolder(view);
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView avatar;

        public AvatarViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
        }
    }
}
