/*
 * Shows challenge records grouped into lists. Each outer row takes one group, labels it with the
 * date of its first record, and hosts a nested RecyclerView whose RecordItemAdapter renders each
 * record in the group. A click on an inner row is turned into that record's id and passed to the
 * OnIdSelectListener. LoadMoreModule adds the library's load-more support to the outer list.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<List<ChallengeRecordEntity.Record>, BaseViewHolder> implements LoadMoreModule {
    private OnIdSelectListener listener;

    public RecordAdapter(@Nullable List<List<ChallengeRecordEntity.Record>> data) {
        super(R.layout.item_challenge_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChallengeRecordEntity.Record> item) {
        // An empty group binds nothing, so the row keeps whatever the recycled holder last showed.
        // The early return also keeps get(0) below from running on an empty list.
        if (item.size() <= 0) {
            return;
        }
        helper.setText(R.id.tv_time, item.get(0).getDate());
        RecyclerView rv_data = helper.getView(R.id.rv_data);
        // Every bind creates a fresh layout manager and inner adapter. Nested scrolling is off so
        // that the inner list does not scroll apart from the outer one.
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data.setNestedScrollingEnabled(false);

        RecordItemAdapter recordItemAdapter = new RecordItemAdapter(item);
        // The listener is checked at bind time. setListener must therefore run before rows are
        // bound, or their inner items will not react to clicks.
        if (null != this.listener) {
            recordItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                onRecordItemClick(item, adapter, view, position);
            });
        }
        rv_data.setAdapter(recordItemAdapter);
    }

    public interface OnIdSelectListener {
        void onIdSelected(String id);
    }

    public void setListener(OnIdSelectListener listener) {
        this.listener = listener;
    }

    private void onRecordItemClick(List item, BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the inner adapter, so it indexes the same group list that
        // adapter was built from. Tapping the second record reports the id of item.get(1).
        listener.onIdSelected(((ChallengeRecordEntity.Record) item.get(position)).getId());
    }
}
