package ui.dialogs;

import android.view.View;

import androidx.annotation.NonNull;

import itemclick.ItemClickListener;

import recycler.BaseViewHolder;

public class ProvinceClickListener implements ItemClickListener {
    public final ProvinceListConsumer owner;

    public ProvinceClickListener(ProvinceListConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(@NonNull BaseViewHolder<?, ?> baseViewHolder, @NonNull View view, int position) {
        owner.popup.province = owner.popup.provinceData.data.get(position).getTitle();
        owner.popup.provinceData.selectedTitle = owner.popup.province;
        owner.popup.provinceData.notifyDataSetChanged();
    }
}
