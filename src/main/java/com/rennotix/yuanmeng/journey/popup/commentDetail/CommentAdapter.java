/*
 * Binds comment rows (avatar, name, text and time) with paged loading support. Taps on the comment
 * text go through the library's child-click mechanism.
 */
package com.rennotix.yuanmeng.journey.popup.commentDetail;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CommentEntity;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity.Info, BaseViewHolder> implements LoadMoreModule {
    private CommentItemListener itemListener;


    public CommentAdapter(@Nullable List<CommentEntity.Info> data) {
        super(R.layout.item_comment_popup, data);
        // Registering this id makes taps on the comment text reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_comment);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentEntity.Info data) {
        // The avatar view is cast to ImageView because that is what ImageLoader.load takes.
        // add_time is shown exactly as it arrives, with no formatting.
        ImageLoader.load(getContext(), data.getAvatar(), (ImageView)holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_comment, data.getComment());
        holder.setText(R.id.tv_time, data.getAdd_time());

    }

    public void setItemListener(CommentItemListener itemListener) {
        this.itemListener = itemListener;
    }


    /**
     * Callback that receives a numeric type and the tapped comment item. It is set through
     * setItemListener.
     */
    public interface CommentItemListener {
        void onItemClick(int type, CommentEntity.Info item);
    }
}
