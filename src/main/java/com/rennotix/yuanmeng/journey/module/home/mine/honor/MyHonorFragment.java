/*
 * Shows a two-column grid of honor events that the fragment never loads by itself. A caller hands
 * it a MyHonor through setupHonorList, which must run after the view binding exists. Tapping an
 * event whose status is 0 shows that event's remake text as a toast.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.honor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentMyHonorBinding;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyHonorAdapter;

public class MyHonorFragment extends BaseFragmentNew<NoViewModel, FragmentMyHonorBinding> implements View.OnClickListener {

    private MyHonorAdapter adapter;

    public static MyHonorFragment newInstance() {
        return new MyHonorFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_honor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLoadingEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置荣誉事件列表
     *
     * @param myHonor 数据源
     */
    public void setupHonorList(MyHonorEntity.MyHonor myHonor) {
        // Each call builds a new adapter from myHonor's event list and replaces the previous one,
        // so calling it again shows only the new data.
        adapter = new MyHonorAdapter(myHonor.getEvent());
        binding.rvHonor.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvHonor.setAdapter(adapter);
        // 列表底部留白
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.len_20dp)));
        // The footer is a blank view the width of the list and 20dp tall, leaving space below the
        // last row.
        adapter.addFooterView(textView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Only status 0 gives feedback; taps on events with any other status do nothing.
                if (adapter.getData().get(position).getStatus() == 0) {
                    ToastUtils.show(adapter.getData().get(position).getRemake());
                }
            }
        });
    }
}
