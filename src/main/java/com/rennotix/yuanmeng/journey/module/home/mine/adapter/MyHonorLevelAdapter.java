/*
 * Supplies level entries to item_honor_level_list rows. convert binds no fields, so every row
 * shows the layout as inflated. The level given at construction is only stored.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import java.util.List;

public class MyHonorLevelAdapter extends BaseQuickAdapter<MyHonorEntity.LevelList, BaseViewHolder> {
    /**
     * Set once by the constructor; nothing in this class changes it afterward.
     */
    private int level;
    public MyHonorLevelAdapter(@Nullable List<MyHonorEntity.LevelList> data, int level) {
        super(R.layout.item_honor_level_list, data);
        this.level = level;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyHonorEntity.LevelList item) {

    }
}
