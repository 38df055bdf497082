/*
 * Shows the user's competition answer records as a paged list grouped by date, with loading, error
 * and empty states handled through LoadSir. initData registers the list with LoadSir, sets up the
 * adapter and its load-more listener, and observes the view model's records. onResume makes the
 * first request only once, and each load-more raises the shared page counter before asking for the
 * next batch. Every result, including failures, arrives in showRecords, which reads that page
 * counter to decide whether to show an error or empty view, replace the list or append to it.
 * Tapping an item routes to a detail screen with the item's topic id.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition;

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
import com.rennotix.yuanmeng.journey.entity.CompetitionRecordEntity;
import com.rennotix.yuanmeng.journey.module.home.question.vm.AnswerCompetitionViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompetitionRecordFragment extends BaseFragment<AnswerCompetitionViewModel> implements View.OnClickListener {

    private String                    type;
    private RecyclerView              recyclerView;
    private CompetitionRecordAdapter  adapter;
    private LoadService               loadService;
    /**
     * Page number of the latest request, starting at 1. It is shared between the code that
     * requests a page and showRecords, which reads it to interpret the result.
     */
    private int                       page     = 1;
    private static final int          PAGE_SIZE = 20;
    /**
     * Limits the initial fetch in onResume to the first resume, so returning to the fragment does
     * not request page 1 again.
     */
    private              boolean      loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_challenge_record;
    }

    @Override
    public void loadLazyData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            viewModel.fetchRecords(page, PAGE_SIZE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        recyclerView = (RecyclerView) findView(R.id.rv_data);

        // Retry from the error view asks for the current page again; because a failure rolls page
        // back, this repeats the request that failed.
        loadService = LoadSir.getDefault().register(recyclerView, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.fetchRecords(page, PAGE_SIZE);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompetitionRecordAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(topicId -> navigateToDetail(topicId));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        // The observer is tied to the view lifecycle; a null list is treated as a failed request
        // in showRecords.
        viewModel.getRecords().observe(getViewLifecycleOwner(), this::showRecords);
    }

    private void loadNextPage() {
        // Incremented before the request so that showRecords sees the page number the arriving
        // result belongs to.
        page++;
        viewModel.fetchRecords(page, PAGE_SIZE);
    }

    private void showRecords(List<CompetitionRecordEntity.CompetitionQuestionRecord> competitionQuestionRecords) {
        if (competitionQuestionRecords == null) {
            if (page != 1) {
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                loadService.showCallback(ErrorCallback.class);
            }
            // Undoes the increment from loadNextPage so the next attempt asks for the same page
            // again: a failed page 3 sets page to 2, and the next load-more asks for 3. Clamped so
            // a failed first page stays at 1.
            page = Math.max(1, page - 1);
        } else {
            loadService.showSuccess();

            // A short page means the server has nothing more: with PAGE_SIZE 20, a page of 13 ends
            // load-more. A full page of 20 allows another request, and if that request returns 0
            // records, load-more ends then.
            if (competitionQuestionRecords.size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The empty view appears only when the first page is empty; an empty later page just
            // ends load-more and appends nothing.
            if (page == 1 && competitionQuestionRecords.size() == 0) {
                loadService.setCallBack(EmptyCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = ((TextView) view.findViewById(R.id.tv_empty));
                        textView.setText("暂无答题~");
                        ((ImageView) view.findViewById(R.id.iv_empty)).setBackgroundResource(R.mipmap.bg_empty_img);
                    }
                });
                loadService.showCallback(EmptyCallback.class);
            } else {
                // Group consecutive records that share the same date
                List<List<CompetitionRecordEntity.CompetitionQuestionRecord>> data = new ArrayList<>();
                String lastDate = "";
                // Only adjacent records are merged, so dates A, A, B, A become three groups [A,
                // A], [B], [A]. Grouping restarts on each page, so a date that spans two pages
                // produces two groups.
                for (CompetitionRecordEntity.CompetitionQuestionRecord record : competitionQuestionRecords) {
                    if (!lastDate.equals(record.getDate())) {
                        lastDate = record.getDate();
                        List<CompetitionRecordEntity.CompetitionQuestionRecord> tmp = new ArrayList<>();
                        tmp.add(record);
                        data.add(tmp);
                    } else {
                        data.get(data.size() - 1).add(record);
                    }
                }

                // The first page replaces any existing groups, and later pages are appended after
                // them.
                if (page == 1) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    private static void navigateToDetail(String topicId) {
        ARouter.getInstance().build("/answer/challenge/record/detail")
          .withBoolean("isCompetition", true)
          .withString("topic_id", topicId).navigation();
    }

    /**
     * The arguments bundle is empty, so initData finds no "type" entry and type stays null.
     */
    public static CompetitionRecordFragment newInstance() {
        Bundle args = new Bundle();
        CompetitionRecordFragment fragment = new CompetitionRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
