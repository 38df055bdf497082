/*
 * Shows the user's challenge records as a paged list grouped by date. The first page is requested
 * on the first onResume; later pages come from the adapter's load-more callback, and retries come
 * from the LoadSir error view. Each result from the view model's records LiveData goes through
 * renderRecords, which sets the load state, splits the page into runs of equal date, and then
 * either replaces the list or appends to it, merging into the last shown group when the dates
 * match. page is the shared cursor: it is raised before a request and stepped back after a
 * failure.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.loadsir.EmptyCallback;
import com.rennotix.common.loadsir.ErrorCallback;
import com.rennotix.common.loadsir.LoadingCallback;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.RecordAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.vm.ChallengeQuesModel;

import java.util.ArrayList;
import java.util.List;

public class ChallengeRecordFragment extends BaseFragment<ChallengeQuesModel>
		implements View.OnClickListener {
	
	public static ChallengeRecordFragment newInstance() {
		Bundle args = new Bundle();
		ChallengeRecordFragment fragment = new ChallengeRecordFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	
	private String pendingTopic;
	private RecyclerView recyclerView;
	private LoadService loadService;
	private RecordAdapter adapter;
	/**
	 * 1-based number of the page last requested; renderRecords reads it to tell a first load from
	 * an append.
	 */
	private int page = 1;
	private static final int PAGE_SIZE = 20;
	/**
	 * Makes onResume request the first page only once, not each time the fragment comes back.
	 */
	private boolean dataRequested;
	
	@Override
	public void onResume() {
		super.onResume();
		if(!dataRequested) {
			dataRequested = true;
			viewModel.loadRecords(page, PAGE_SIZE);
		}
	}
	
	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_challenge_record;
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setToolbarVisible(false);
		
		recyclerView = (RecyclerView) findView(R.id.rv_data);
		// A retry from the error view shows loading and asks again for the current page, which the
		// failure path has left at 1.
		loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
			@Override
			public void onReload(View v) {
				loadService.showCallback(LoadingCallback.class);
				viewModel.loadRecords(page, PAGE_SIZE);
			}
		});
		
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new RecordAdapter(new ArrayList<>());
		recyclerView.setAdapter(adapter);
		adapter.setListener(topic -> {
			openDetail(topic);
		});
		adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
			loadNextPage();
		});
		
		
		// Each emission is one page's result, and null stands for a failed request.
		viewModel.getRecords().observe(this, records -> {
			renderRecords(records);
		});
	}
	
	private void renderRecords(List<ChallengeRecordEntity.Record> records) {
		// On a failed later page the load-more footer shows failure, and on the first page the
		// whole list shows the error view; page then drops by one but never below 1, so a failed
		// page 3 leaves 2 and the next load-more asks for 3 again.
		if(records == null) {
			if(page != 1) {
				adapter.getLoadMoreModule().loadMoreFail();
			} else {
				loadService.showCallback(ErrorCallback.class);
			}
			page = Math.max(1, --page);
			return;
		}
		loadService.showSuccess();
		// A short page ends paging, e.g. 7 records against PAGE_SIZE 20; a full page of 20 keeps
		// load-more open, and an empty next page then ends it.
		if(records.size() < PAGE_SIZE) {
			adapter.getLoadMoreModule().loadMoreEnd();
		} else {
			adapter.getLoadMoreModule().loadMoreComplete();
		}
		// Only an empty first page shows the empty view; the Transport sets its label and image
		// before it is shown.
		if(page == 1 && records.size() == 0) {
			loadService.setCallBack(EmptyCallback.class, new Transport() {
				@Override
				public void order(Context context, View view) {
					((TextView)view.findViewById(R.id.tv_empty)).setText("暂无答题~");
					ImageView imageView = view.findViewById(R.id.iv_empty);
					imageView.setBackgroundResource(R.mipmap.bg_empty_img);
				}
			});
			loadService.showCallback(EmptyCallback.class);
		} else {
			List<List<ChallengeRecordEntity.Record>> all = new ArrayList<>();
			// Groups consecutive records with equal dates into one inner list without sorting, so
			// dates A, A, B, A give three groups: [A, A], [B], [A].
			String str = "";
			for (ChallengeRecordEntity.Record topic : records) {
				if(!str.equals(topic.getDate())) {
					str = topic.getDate();
					List<ChallengeRecordEntity.Record> list = new ArrayList<>();
					list.add(topic);
					all.add(list);
				} else {
					all.get(all.size() - 1).add(topic);
				}
			}
			// The first page replaces all rows, so reloading page 1 never duplicates them.
			if(page == 1) {
				adapter.setList(all);
			} else {
				// An empty later page adds nothing.
				if(all.size() == 0) return;
				List<ChallengeRecordEntity.Record> list1 = adapter.getData().get(adapter.getData().size() - 1);
				// 头部合并
				String date = list1.get(0).getDate();
				String date1 = all.get(0).get(0).getDate();
				// When the new page continues the last shown date, its first group is added to
				// that last group, the row is refreshed with setData, and only the remaining
				// groups are appended; e.g. shown [..., D1 with 3] plus new [D1 with 2, D2 with 5]
				// gives [..., D1 with 5, D2 with 5].
				if(date.equals(date1)) {
					int last = adapter.getData().size() - 1;
					adapter.getData().get(last).addAll(all.get(0));
					adapter.setData(last, adapter.getData().get(last));
					adapter.addData(all.subList(1, all.size()));
				} else {
					adapter.addData(all);
				}
			}
		}
	}
	
	/**
	 * Opens the detail route for the tapped record, passing its id as "topic_id".
	 */
	private static void openDetail(String topicId) {
		ARouter.getInstance().build("/answer/challenge/record/detail")
		.withString("topic_id", topicId)
		.navigation();
	}
	
	@Override
	public void onClick(View v) {
	
	}
	
	@Override
	public void loadLazyData() {
	}
	
	/**
	 * The cursor is raised before the request so renderRecords sees the new page number; a failure
	 * steps it back.
	 */
	private void loadNextPage() {
		page++;
		viewModel.loadRecords(page, PAGE_SIZE);
	}
}
