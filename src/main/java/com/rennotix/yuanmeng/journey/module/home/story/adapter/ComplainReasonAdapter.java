/*
 * Shows each complaint reason as a single text row labelled with the reason's name; the adapter
 * keeps no selection state of its own.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ComplainReasonResp;

import java.util.List;

public class ComplainReasonAdapter extends BaseQuickAdapter<ComplainReasonResp.ComplainReason, BaseViewHolder> {

    public ComplainReasonAdapter(@Nullable List<ComplainReasonResp.ComplainReason> data) {
        super(R.layout.item_complain_reason, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComplainReasonResp.ComplainReason item) {
        // Only the name is bound, so no other field of the reason appears in the row.
        helper.setText(R.id.tv_complain,item.getName());

    }
}
