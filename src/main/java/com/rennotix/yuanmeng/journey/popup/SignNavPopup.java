/*
 * Shows a blurred panel listing the given addresses and hands one chosen address back to the
 * caller. The constructor stores the list, listener and context, then builds the views. Tapping a
 * row only moves the adapter's selection. The chosen address reaches the AddrSelectListener only
 * when the submit button is pressed. The close button dismisses the popup without any callback.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.popup.adapter.NavSignAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import net.center.blurview.ShapeBlurView;

import razerdp.basepopup.BasePopupWindow;

public class SignNavPopup extends BasePopupWindow {

    private String text;
    private AddrSelectListener listener;
    private Context context;
    private List<FindDetailEntity.Addr> addrs;

    public SignNavPopup(Context context, List<FindDetailEntity.Addr> addrs, AddrSelectListener  listener) {
        super(context);
        setContentView(R.layout.popup_sign_nav);
        this.listener = listener;
        this.context = context;
        this.addrs = addrs;
        initView();
    }


    /**
     * Must run after setContentView, since every findViewById here looks up views from
     * popup_sign_nav. The adapter is built from the address list passed to the constructor.
     */
    private void initView() {
        ShapeBlurView blurview = findViewById(R.id.blurview);
        blurview.t(ShapeBlurView.k(context)
                .s(Color.parseColor("#D9FFFFFF"))
                .r(4)
                .i(25)
                .h(0)
                .n(context.getResources().getDimension(R.dimen.len_15dp)));
        RecyclerView recyclerView = findViewById(R.id.rv_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        NavSignAdapter navAdapter = new NavSignAdapter(addrs);
        recyclerView.setAdapter(navAdapter);

        navAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is held in the adapter, not in the popup, so a later submit reads
                // it back from there.
                navAdapter.setSelectedPosition(position);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_submit).setOnClickListener(view -> onSubmitClicked(navAdapter, view));
    }

    // Event handling methods
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSubmitClicked(NavSignAdapter navAdapter, View view) {
        // The popup is dismissed before the listener runs, so the callback fires while it is
        // already closing. The address is looked up by the adapter's stored selected position in
        // its current data.
        dismiss();
        if (listener != null) {

            listener.onAddrSelected(navAdapter.getData().get(navAdapter.getSelectedPosition()));
        }

    }

    public interface AddrSelectListener {
        void onAddrSelected(FindDetailEntity.Addr addr);
    }
}
