/*
 * Binds rule entries into rows showing title and content. The title view is removed from the
 * layout when the title is null or empty, so the row shows only its content.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CommonRuleEntity;

import java.util.List;

public class CommonRuleAdapter extends BaseQuickAdapter<CommonRuleEntity.CommonRule, BaseViewHolder> {
    public CommonRuleAdapter(@Nullable List<CommonRuleEntity.CommonRule> data) {
        super(R.layout.item_common_rule, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonRuleEntity.CommonRule item) {
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
