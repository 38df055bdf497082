/*
 * Inflates item_walk_empty once for each string in the list and binds nothing from the string, so
 * only the number of items affects what is shown.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class WalkEmptyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WalkEmptyAdapter(@Nullable List<String> data) {
        super(R.layout.item_walk_empty, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
