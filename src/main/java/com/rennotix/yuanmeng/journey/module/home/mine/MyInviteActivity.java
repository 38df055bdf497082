/*
 * Shows the user's invite records page by page. initView loads page 1 at pageSize 20 and observes
 * it with ResultObserver. initData binds a NewInviteRecordAdapter to inviteRecords, routes the
 * per-row tv_invite click to loadInviteFriend, and enables load-more for later pages. The
 * activity's own onClick reads the view id but acts on nothing.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AvatarListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.NewInviteRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import viewmodel.InviteViewModel;

import app.ui.misc.ResultObserver;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

@Route(path = "/invite/friend")
public class MyInviteActivity extends BaseActivity<InviteViewModel, AvatarListBinding> implements View.OnClickListener {
    public static final int initialPage = 0;

    public int pageSize = 20;
    /**
     * Starts at 1 for the first request and is raised by one before each load-more request.
     */
    public int pageNumber = 1;
    public NewInviteRecordAdapter inviteAdapter;

    public View emptyView;
    public List<NewInviteRecordEntity.InviteRecordList> inviteRecords = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_invite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        viewModel.loadInviteRecords(pageNumber, pageSize).observe(this, new ResultObserver(this));
    }

    @Override
    public void initData() {
        setTitle("邀请明细");
        binding.setClickHandler(this);
        // Created before the child-click and load-more listeners, since both are attached to this
        // adapter instance.
        inviteAdapter = new NewInviteRecordAdapter(inviteRecords);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(inviteAdapter);
        // A tap on any row's tv_invite triggers the same loadInviteFriend call. The row
        // position is not used.
        inviteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_invite) {
                viewModel.loadInviteFriend();
            }
        });
        BaseLoadMoreModule loadMoreHelper = inviteAdapter.getLoadMoreModule();
        // The first load-more requests page 2 with the same pageSize of 20.
        loadMoreHelper.setOnLoadMoreListener(() -> viewModel.loadInviteRecords(++pageNumber, pageSize));
        loadMoreHelper.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
