/*
 * Adapter for records grouped by date: each outer row is one list of competition records, shown
 * with the first record's date as its heading and a nested RecyclerView of
 * CompetitionRecordItemAdapter rows. Taps on the nested rows go to an ItemClickListener with the
 * tapped record's id. LoadMoreModule lets the host add paging to the outer list.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CompetitionRecordEntity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CompetitionRecordItemAdapter;

import java.util.List;

public class CompetitionRecordAdapter extends BaseQuickAdapter<List<CompetitionRecordEntity.CompetitionQuestionRecord>, BaseViewHolder> implements LoadMoreModule {
    // 定义一个接口
    public interface ItemClickListener {
        /**
         * Receives the id of the tapped record, not its position.
         */
        void onItemClick(String id);
    }
    private ItemClickListener itemClickListener;

    /**
     * Uses the item_challenge_record layout, which has to contain tv_time and rv_data.
     */
    public CompetitionRecordAdapter(@Nullable List<List<CompetitionRecordEntity.CompetitionQuestionRecord>> data) {
        super(R.layout.item_challenge_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<CompetitionRecordEntity.CompetitionQuestionRecord> item) {
        // An empty group binds nothing, because the heading date is taken from its first record.
        if (item.size() > 0) {
            holder.setText(R.id.tv_time, item.get(0).getDate());
            RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.rv_data);
            // A new layout manager and inner adapter are made on every bind; nested scrolling is
            // turned off so the inner list moves with the outer one.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setNestedScrollingEnabled(false);
            BaseQuickAdapter adapter = new CompetitionRecordItemAdapter(item);
            // The listener is read at bind time, so it must be set before rows are bound for their
            // taps to be forwarded.
            if (itemClickListener != null) {
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> CompetitionRecordAdapter.this.dispatchItemClick(item, baseQuickAdapter, view, i));
            }
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * i is the position within the nested adapter, which was built from this same group list, so
     * it indexes itemList directly.
     */
    private void dispatchItemClick(List<CompetitionRecordEntity.CompetitionQuestionRecord> itemList, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CompetitionRecordEntity.CompetitionQuestionRecord data = itemList.get(i);
        itemClickListener.onItemClick(data.getId());
    }

    // 提供一个设置接口的方法
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
