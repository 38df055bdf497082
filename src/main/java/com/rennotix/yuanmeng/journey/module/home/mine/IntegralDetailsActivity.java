/*
 * Lists the user's point records with paging and a submit action. initView requests page 1 at
 * pageSize 20 and observes it with ResultObserver. initData wires a PointRecordAdapter over the
 * pointRecords list and a load-more listener that requests later pages. The submit button first
 * requires a chat id, then a totalPoints of at least 10000, before showing a modal progress
 * pop-up.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListBinding;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;
import com.rennotix.yuanmeng.journey.popup.BindChatIdPopup;
import com.rennotix.yuanmeng.journey.popup.ProgressPopup;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.PointRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import viewmodel.PointRecordViewModel;

import toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ui.misc.ResultObserver;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class IntegralDetailsActivity extends BaseActivity<PointRecordViewModel, ListBinding> implements View.OnClickListener {
    public static final int initialPage = 0;

    public String chatId;
    public int pageSize = 20;
    /**
     * Page counter that starts at 1 and is advanced before each load-more request.
     */
    public int pageNumber = 1;

    public View contentView;
    public double totalPoints = 0.0d;
    public PointRecordAdapter pointsAdapter;

    public List<PointRecordEntity.PointRecordList> pointRecords = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_integral_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        viewModel.loadPointRecords(pageNumber, pageSize).observe(this, new ResultObserver(this));
    }

    @Override
    public void initData() {
        setTitle("我的积分明细");
        binding.setClickHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pointsAdapter = new PointRecordAdapter(pointRecords);
        binding.recyclerView.setAdapter(pointsAdapter);
        BaseLoadMoreModule loadMoreHelper = pointsAdapter.getLoadMoreModule();
        // Pre-increment means the first load-more asks for page 2 and the next for page 3, so
        // pageNumber always holds the last page requested.
        loadMoreHelper.setOnLoadMoreListener(() -> viewModel.loadPointRecords(++pageNumber, pageSize));
        loadMoreHelper.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            BasePopupWindow bindChatIDPopup;
            // With no chat id, the bind pop-up is shown. Its callback stores "test" as chatId, so
            // the next tap goes on to the points check.
            if (TextUtils.isEmpty(chatId)) {
                bindChatIDPopup = new BindChatIdPopup(this, () -> chatId = "test");
            } else {
                // A total of 9999.5 is refused with a toast; 10000 or more passes.
                if (totalPoints < 10000) {
                    ToastUtils.show("您的积分不足10000当前不可回传数据库，请继续积累个人积分");
                    return;
                }
                bindChatIDPopup = new ProgressPopup(this, new IntegralDetailsListener(this));
                // The progress pop-up cannot be closed by an outside tap or the back key.
                bindChatIDPopup.setOutSideDismiss(false);
                bindChatIDPopup.setBackPressEnable(false);
            }
            bindChatIDPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    /** The progress pop-up's listener: confirming it reloads this screen's first page. */
    public static class IntegralDetailsListener implements ProgressPopup.OnProgressListener {
        /**
         * Activity the listener works on, fixed at construction.
         */
        public final IntegralDetailsActivity owner;

        public IntegralDetailsListener(IntegralDetailsActivity owner) {
            this.owner = owner;
        }
    }
}
