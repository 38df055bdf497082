/*
 * Pages one kind of team member list, chosen by the type argument, into a RecyclerView with
 * load-more, and supports sharing an invite link. The first onResume requests page 1, and
 * loadLazyData creates the adapter, whose load-more callback requests the next page. Every
 * response from the view model's team LiveData goes to handleTeamData, which replaces or appends
 * rows and sets the load-more state. The page field is shared by the request paths and that
 * handler. Invite data is cached from a second LiveData for the item's invite button.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.InviteRecordAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.InviteRecordModel;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment extends BaseFragment<InviteRecordModel> implements View.OnClickListener {

    private InviteRecordAdapter adapter;
    private int page = 1;
    private int pageSize = 20;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Makes onResume request the first page only once per fragment instance, not on every resume.
     */
    private boolean hasLoaded;
    private String type;

    private List<MyTeamEntity.MemberRecordList> records = new ArrayList<>();
    private InviteFriendEntity.InviteFriend inviteFriend;


    /**
     * Passes type through the arguments bundle, which initData reads back, so initData expects the
     * fragment to be created here.
     */
    public static TeamFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        TeamFragment fragment = new TeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_my_team_record;
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_team_empty, null);
        }
        return emptyView;
    }

    @Override
    public void initData(@Nullable Bundle saveState) {
        setToolbarVisible(false);
        type = getArguments().getString("type");
        recyclerView = (RecyclerView) findView(R.id.record_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Registered before any request is made, so the first response reaches handleTeamData.
        // That handler uses adapter, which loadLazyData creates.
        viewModel.getMyTeam().observe(this, this::handleTeamData);

    }

    @Override
    public void loadLazyData() {
        adapter = new InviteRecordAdapter(records, type);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so handleTeamData sees the page number of
                // the response it is handling.
                viewModel.loadMyTeam(type, ++page, pageSize);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_invite) {
                    if (hasInviteFriend()) {
                        shareInvite(1);
                    }
                }
            }
        });

        viewModel.getInviteFriend().observe(this, new Observer<InviteFriendEntity.InviteFriend>() {
            @Override
            public void onChanged(InviteFriendEntity.InviteFriend inviteFriend) {
                if (inviteFriend != null) {
                    TeamFragment.this.inviteFriend = inviteFriend;
                }
            }
        });

    }

    // Requests the invite info when it has not arrived yet
    private boolean hasInviteFriend() {
        if (inviteFriend == null) {
            viewModel.getInviteFriend();
            return false;
        }
        return true;
    }

    private void shareInvite(int type) {
        ShareUtils.share(inviteFriend.getLink(), inviteFriend.getTitle(), inviteFriend.getTeam_desc(), type);
    }


    private void handleTeamData(MyTeamEntity.MyTeam myTeam) {
        if (myTeam == null) {
            // Loading failed: step back to the last page that loaded
            page = Math.max(1, --page);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // A short page means there is no more data. The selected position is the index of the last
        // row once this page is added, and it is computed before addData. Page 1 with 7 rows gives
        // 6, page 3 with 5 rows after 40 existing rows gives 44, and an empty first page gives -1.
        if (myTeam.getList().size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
            adapter.setSelectedPosition((page == 1 ? 0 : adapter.getData().size()) + myTeam.getList().size() - 1);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.setSelectedPosition(-1);
        }
        // Only the first page of the type "1" list updates the header info. The cast requires the
        // host to be MyTeamActivity.
        if ("1".equals(type) && page == 1) {
            ((MyTeamActivity) getActivity()).setTeamInfo(myTeam);
        }

        if (page == 1) {
            adapter.setList(myTeam.getList());
        } else {
            adapter.addData(myTeam.getList());
        }

        // The empty view is set only when the first page comes back with no rows.
        if (page == 1 && myTeam.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
    }


    public void refreshData() {
        page = 1;
        // This local is the page number, not the list type; the type field is still passed as the
        // list type.
        int type = 1;
        viewModel.loadMyTeam(this.type, type, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached empty view makes getEmptyView inflate a new one after the view is
        // recreated.
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            hasLoaded = true;
            viewModel.loadMyTeam(type, page, pageSize);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
