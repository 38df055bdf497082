/*
 * Binds rule entries as a title and a content text.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.SystemRuleBean;

import java.util.List;

public class RuleAdapter extends BaseQuickAdapter<SystemRuleBean.Rule, BaseViewHolder> {

    public RuleAdapter(@Nullable List<SystemRuleBean.Rule> data) {
        super(R.layout.item_system_rule, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemRuleBean.Rule item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());

        // An empty title or content removes its view entirely, so a rule with only content shows
        // no blank title gap.
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(item.getTitle()));
        helper.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
    }


}
