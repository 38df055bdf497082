/*
 * Lists invite records with avatar, name and formatted time, and highlights one row chosen by the
 * caller. setSelectedPosition stores the row index, and convert compares it with each holder's
 * adapter position on bind. The highlight therefore appears only after the caller refreshes the
 * affected rows.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;

import java.util.List;

public class NewInviteRecordAdapter extends BaseQuickAdapter<NewInviteRecordEntity.InviteRecordList, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no row is selected, and it is the only value the highlight check treats as none.
     */
    private int selectedPosition = -1;

    public NewInviteRecordAdapter(@Nullable List<NewInviteRecordEntity.InviteRecordList> data) {
        super(R.layout.item_invite_record, data);
        // Registers tv_invite so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_invite);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewInviteRecordEntity.InviteRecordList item) {
        ImageLoader.loadAvatar(getContext(), item.getAvatar(), holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nick_name, item.getName());
        // add_time must be a decimal seconds string, which is multiplied by 1000 to get
        // milliseconds, so "60" becomes 60000. A null or non-numeric value makes Long.parseLong
        // throw NumberFormatException.
        holder.setText(R.id.tv_date, DateUtils.formatDate(Long.parseLong(item.getAdd_time()) * 1000, "yyyy-MM-dd HH:mm"));

        // The selected row gets the bottom-rounded shape and an invisible divider that still keeps
        // its space. Every other row resets to white with the divider shown, which undoes any
        // earlier highlight on a recycled holder.
        if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.shape_corner9_fff_bottom2);
            holder.setVisible(R.id.line, false);
        } else {
            holder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(getContext(), R.color.white));
            holder.setVisible(R.id.line, true);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
