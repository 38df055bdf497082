/*
 * Shows the user's past mileage records in a RecyclerView with paging. initView requests page 1 at
 * size 20 and observes it with a DispatchObserver built on this activity. initData attaches a
 * MyHistoryMileageAdapter over mileageRecords and a load-more listener that requests the following
 * pages.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecordListBinding;

import app.journey.home.DispatchObserver;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyHistoryMileageAdapter;

import java.util.ArrayList;
import java.util.List;

import viewmodel.MileageViewModel;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class MyHistoryJourneyActivity extends BaseActivity<MileageViewModel, RecordListBinding> implements View.OnClickListener {
    public static final int initialPage = 0;

    /**
     * Page size sent with every request, both the first load and each load-more.
     */
    public int pageSize = 20;
    public int pageNumber = 1;
    public MyHistoryMileageAdapter journeyAdapter;

    public List<MyMileageEntity.MileageList> mileageRecords = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_history_journey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        viewModel.loadMileage(pageNumber, pageSize).observe(this, new DispatchObserver(this));
    }

    @Override
    public void initData() {
        setTitle("我的历史征程");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        journeyAdapter = new MyHistoryMileageAdapter(mileageRecords);
        binding.recyclerView.setAdapter(journeyAdapter);
        BaseLoadMoreModule loadMoreHelper = journeyAdapter.getLoadMoreModule();
        // ++pageNumber runs before the call, so successive load-mores request pages 2, 3 and
        // onward.
        loadMoreHelper.setOnLoadMoreListener(() -> viewModel.loadMileage(++pageNumber, pageSize));
        loadMoreHelper.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {

    }
}
