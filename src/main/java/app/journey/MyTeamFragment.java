/*
 * Paged list of team members for the list type named in the fragment's "type" argument. initView
 * reads that type and sets up the RecyclerView. initData builds the adapter over memberList, wires
 * load-more to fetch the next page, and makes the invite button share the cached invite info. The
 * first page is requested and observed on the first onResume only; refresh restarts from page 1.
 */
package app.journey;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.InviteRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.journey.home.ObserverDispatcher;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import viewmodel.InviteViewModel;

public class MyTeamFragment extends BaseFragment<InviteViewModel> implements View.OnClickListener {
    /**
     * 1-based page number. Each load-more raises it by one before requesting, and refresh resets
     * it to 1.
     */
    public int page = 1;
    public int pageSize = 20;
    public View emptyView;
    public RecyclerView recyclerView;
    public InviteRecordAdapter adapter;
    public List<MyTeamEntity.MemberRecordList> memberList = new ArrayList<>();
    public String type;
    public boolean requested;
    public InviteFriendEntity.InviteFriend friendInfo;

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLoadingVisible(false);
        // Arguments must be present with a "type" entry; null arguments throw here.
        type = getArguments().getString("type");
        recyclerView = findView(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        // The adapter receives memberList itself, along with the type.
        adapter = new InviteRecordAdapter(memberList, type);
        recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Pre-increment, so after the first page (1) successive load-mores request pages 2, 3 and
        // so on with the same pageSize.
        loadMoreModule.setOnLoadMoreListener(() -> viewModel.loadTeam(type, ++page, pageSize));
        loadMoreModule.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener((helper, view, position) -> {
            if (view.getId() == R.id.tv_invite) {
                boolean hasData = true;
                // With no cached invite info, the first tap only starts a load; sharing happens on
                // a later tap once the observer below has stored the result.
                if (friendInfo == null) {
                    viewModel.loadInviteFriend();
                    hasData = false;
                }
                if (hasData) {
                    ShareUtils.share(friendInfo.getLink(), friendInfo.getTitle(), friendInfo.getTeam_desc(), 1);
                }
            }
        });
        // Null results are ignored, so the last good invite info stays cached.
        viewModel.loadInviteFriend().observe(this, inviteFriend -> {
            if (inviteFriend != null) {
                friendInfo = inviteFriend;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment; the flag makes the first-page request and
        // its ObserverDispatcher registration happen only once.
        if (!requested) {
            requested = true;
            viewModel.loadTeam(type, page, pageSize).observe(this, new ObserverDispatcher(this));
        }
    }

    public void refresh() {
        // Resetting to 1 means the next load-more asks for page 2.
        page = 1;
        viewModel.loadTeam(type, page, pageSize);
    }
}
