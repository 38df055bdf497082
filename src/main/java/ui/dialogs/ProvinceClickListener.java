/*
 * On a tap in the province list, takes that row's title as the popup's chosen province, passes it
 * to the adapter as the selection and redraws every row.
 */
package ui.dialogs;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProvinceClickListener implements OnItemClickListener {
    public final ProvinceListConsumer owner;

    public ProvinceClickListener(ProvinceListConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseViewHolder, @NonNull View view, int position) {
        // Reaches the popup and its adapter through the ProvinceListConsumer that created this
        // listener, which had already stored the adapter.
        owner.popup.province = owner.popup.adapter.getData().get(position).getTitle();
        owner.popup.adapter.setSelectedProvince(owner.popup.province);
        owner.popup.adapter.notifyDataSetChanged();
    }
}
