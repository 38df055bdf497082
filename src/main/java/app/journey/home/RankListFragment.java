/*
 * Shows one ranking list, chosen by a type string in the arguments, in a RecyclerView whose header
 * holds first, second and third place. initView reads the type and sets up the list. initData
 * builds the adapter, optional load-more paging and the header views. The first onResume starts
 * the page fetch through the view model and hands the result to an ObserverDispatcher bound to
 * this fragment.
 */
package app.journey.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.module.home.index.adapter.RankListAdapter;
import app.base.BaseFragment;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;
import com.rennotix.yuanmeng.journey.module.home.index.vm.RankViewModel;

import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends BaseFragment<RankViewModel> implements View.OnClickListener {


    public static final int defaultPage = 0;
    /**
     * Pages start at 1 and load-more increments the index before each request, so the first extra
     * request asks for page 2 with 20 items.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public TextView titleView;
    public RecyclerView recyclerView;
    public List<RankListEntity.RankList> rankList = new ArrayList<>();

    public View headerView;
    public CircleImageView firstAvatar;
    public CircleImageView secondAvatar;
    public CircleImageView thirdAvatar;
    public TextView firstName;
    public TextView secondName;
    public TextView thirdName;
    public TextView firstScore;
    public TextView secondScore;
    public TextView thirdScore;
    public RankListAdapter adapter;

    public String rankType;
    public String rankRegion;
    public String rankDate;
    /**
     * Makes onResume start the initial fetch only once per fragment instance, not every time the
     * screen comes back.
     */
    public boolean loaded;

    public static RankListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        RankListFragment rankListFragment = new RankListFragment();
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            // Only this first request registers an observer, which forwards the results to the
            // ObserverDispatcher.
            viewModel.loadRankList(rankType, pageIndex, pageSize).observe(this, new ObserverDispatcher(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLoadingVisible(false);

        // Needs the arguments set by newInstance; if the fragment is built directly,
        // getArguments() returns null and this line throws.
        rankType = getArguments().getString("type");

        titleView = (TextView) findView(R.id.title_view);

        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        adapter = new RankListAdapter(rankList, rankType);
        recyclerView.setAdapter(adapter);

        // Only types 2 and 3 get load-more paging; every other type shows just the one page
        // requested in onResume.
        if ("2".equals(rankType) || "3".equals(rankType)) {
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The index goes up before the call, so a list on page 1 asks for page 2, then
                    // 3; no observer is attached to these requests.
                    viewModel.loadRankList(rankType, ++pageIndex, pageSize);
                }
            });
            loadMoreModule.setEnableLoadMore(true);
        }

        // Inflated without a parent, so the layout parameters on the XML root are not applied.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_rank_list_header, null);

        // Append the header view to the adapter's header layout, which notifies an insert for the
        // first header.
        adapter.addHeaderView(headerView);

        // These views are looked up in the inflated header, not in the fragment layout, because
        // that is where they live.
        firstAvatar = headerView.findViewById(R.id.first_avatar);
        secondAvatar = headerView.findViewById(R.id.second_avatar);
        thirdAvatar = headerView.findViewById(R.id.third_avatar);

        firstName = headerView.findViewById(R.id.first_name);
        secondName = headerView.findViewById(R.id.second_name);
        thirdName = headerView.findViewById(R.id.third_name);

        firstScore = headerView.findViewById(R.id.first_score);
        secondScore = headerView.findViewById(R.id.second_score);
        thirdScore = headerView.findViewById(R.id.third_score);
    }


    @Override
    public void onClick(View v) {

    }
}
