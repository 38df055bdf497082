package ui.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.yuanmeng.journey.entity.ProvinceListEntity;
import com.rennotix.yuanmeng.journey.popup.ProvincePopup;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import provinces.ProvinceAdapter;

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
            popup.provinceData = new ProvinceAdapter(entity.getData(), this.popup.province);
            popup.provinceList.setAdapter(this.popup.provinceData);
            popup.provinceData.onItemClickListener = new ProvinceClickListener(this);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
