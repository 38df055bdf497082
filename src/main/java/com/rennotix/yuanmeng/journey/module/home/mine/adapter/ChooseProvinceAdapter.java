/*
 * Binds province names to rows and shows a check mark only on the row whose title equals the
 * selected province. The selection is given to the constructor and can be swapped later with
 * setSelectedProvince. It implements LoadMoreModule, so load-more paging is available on this
 * list.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ProvinceListEntity;

import java.util.List;

public class ChooseProvinceAdapter extends BaseQuickAdapter<ProvinceListEntity.ProvinceList, BaseViewHolder>
        implements LoadMoreModule {

    private String selectedProvince;

    public ChooseProvinceAdapter(@Nullable List<ProvinceListEntity.ProvinceList> data, String selectedProvince) {
        super(R.layout.item_choose_province, data);
        this.selectedProvince = selectedProvince;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProvinceListEntity.ProvinceList province) {
        holder.setText(R.id.tv_title, province.getTitle());
        // Every bind sets the mark either way, so a recycled row never keeps a stale check mark.
        // Titles are matched by exact, case-sensitive equality.
        if (province.getTitle().equals(selectedProvince)) {
            holder.setVisible(R.id.iv_checked, true);
        } else {
            holder.setGone(R.id.iv_checked, true);
        }
    }

    /**
     * Does not notify the adapter; rows that are already bound keep their old mark until the
     * caller refreshes them.
     */
    public void setSelectedProvince(String selectedProvince) {
        this.selectedProvince = selectedProvince;
    }
}
