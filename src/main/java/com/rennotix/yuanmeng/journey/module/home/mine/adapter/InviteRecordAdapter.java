/*
 * Binds team member records to rows: avatar, name, walk date and today's step count. The
 * constructor fixes inviteMode: when it is "1" each row shows an invite button, which goes to the
 * child-click listener, in place of the step count. A selected row, given by position, gets a
 * rounded-bottom background and hides its divider line. It implements LoadMoreModule for paging.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<MyTeamEntity.MemberRecordList, BaseViewHolder>
        implements LoadMoreModule {

    private String inviteMode;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public InviteRecordAdapter(@Nullable List<MyTeamEntity.MemberRecordList> data, String inviteMode) {
        super(R.layout.item_my_team_record, data);
        addChildClickViewIds(R.id.tv_invite);
        this.inviteMode = inviteMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyTeamEntity.MemberRecordList item) {
        ImageLoader.loadAvatar(getContext(), item.getAvatar(), holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nick_name, item.getName());
        holder.setText(R.id.tv_date, item.getWalk_date());
        holder.setText(R.id.tv_step_count, String.valueOf(item.getToday_steps()));

        // The string comparison is null-safe, so a null mode falls to the step-count layout.
        if ("1".equals(inviteMode)) {
            holder.setVisible(R.id.tv_invite, true);
            holder.setGone(R.id.tv_step_count, true);
            holder.setGone(R.id.tv_step_count_hint, true);
        } else {
            holder.setGone(R.id.tv_invite, true);
            holder.setVisible(R.id.tv_step_count, true);
            holder.setVisible(R.id.tv_step_count_hint, true);
        }

        // The position is checked at bind time, so other rows get the plain white background and
        // show their divider, which resets recycled rows.
        if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.shape_corner9_fff_bottom2);
            holder.setVisible(R.id.line, false);
        } else {
            holder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(getContext(), R.color.white));
            holder.setVisible(R.id.line, true);
        }

    }

    /**
     * Only stores the value; rows already bound change only after the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
