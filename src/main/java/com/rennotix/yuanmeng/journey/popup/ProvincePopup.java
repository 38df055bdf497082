/*
 * Shows a province chooser with a confirm button. Building the popup starts a province-list
 * request whose consumers receive this popup. Confirming saves the province field to the user
 * profile through the owning settings screen's view model, then dismisses.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.ChooseProvinceAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity.SettingsProvinceListener;

import ui.dialogs.ProvinceErrorConsumer;
import ui.dialogs.ProvinceListConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import razerdp.basepopup.BasePopupWindow;

import viewmodel.UserProfileViewModel;

public class ProvincePopup extends BasePopupWindow {
    public Context context;
    /**
     * Starts as the province passed in and is the value confirm saves, so it must hold the chosen
     * province when confirm is tapped.
     */
    public String province;
    public TextView confirmView;
    public RecyclerView provinceList;
    public ChooseProvinceAdapter adapter;

    public interface OnProvinceSelectListener {

    }

    public ProvincePopup(Context context, String province, OnProvinceSelectListener listener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_province_choose);
        this.province = province;
        confirmView = findViewById(R.id.confirm_action);
        provinceList = findViewById(R.id.province_list);
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                String selectedProvince = this.province;
                // A non-null listener must be a SettingsProvinceListener, because it is cast to
                // reach the owner screen.
                SettingsProvinceListener settingsProvinceListener = (SettingsProvinceListener) listener;
                SettingsActivity settingsActivity = settingsProvinceListener.owner;
                // Only the province changes. Name and avatar are sent again from the screen's
                // current userInfo, which must already be loaded.
                settingsActivity.viewModel.updateProfile(settingsActivity.userInfo.getName(), settingsProvinceListener.owner.userInfo.getAvatar(), selectedProvince);
            }
            dismiss();
        });
        // Runs on every construction, so each new popup fetches the list again.
        RetrofitClient.getInstance()
            .baseUrl("http://203.0.113.10:9085/")
            .create(ApiService.class)
            .getProvinceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProvinceListConsumer(this), new ProvinceErrorConsumer(this));
    }
}
