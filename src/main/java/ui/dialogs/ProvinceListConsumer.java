/*
 * Fills the province popup's list from a response. On code 0 it builds a ChooseProvinceAdapter
 * over the data, preselects the popup's current province and attaches a click listener. Any other
 * code toasts the server message and leaves the list as it was.
 */
package ui.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.yuanmeng.journey.entity.ProvinceListEntity;
import com.rennotix.yuanmeng.journey.popup.ProvincePopup;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.ChooseProvinceAdapter;

public class ProvinceListConsumer implements Consumer {
    public final ProvincePopup popup;

    public ProvinceListConsumer(ProvincePopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Object obj) {
        ProvinceListEntity entity = (ProvinceListEntity) obj;
        if (entity.getCode() == 0) {
            this.popup.provinceList.setLayoutManager(new LinearLayoutManager(this.popup.context));
            // The adapter is stored on the popup before the click listener is created, since
            // ProvinceClickListener reads it from there.
            popup.adapter = new ChooseProvinceAdapter(entity.getData(), this.popup.province);
            popup.provinceList.setAdapter(this.popup.adapter);
            popup.adapter.setOnItemClickListener(new ProvinceClickListener(this));
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
