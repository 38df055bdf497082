/*
 * Shows a two-column grid of the posters inside a MyHonor that a caller passes to setupPosterList
 * after the view exists. Tapping a poster whose status is the string "0" shows its condition text
 * as a toast. Tapping any other poster opens a bottom share popup built from the poster and the
 * stored honor's name. The myHonor field links the two steps, because the share popup reads it
 * later when an item is clicked.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.honor;

import android.os.Bundle;
import android.view.Gravity;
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
import com.rennotix.yuanmeng.journey.databinding.FragmentMyJourneyPosterBinding;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity.MyHonor;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity.PosterData;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyJourneyPosterAdapter;
import com.rennotix.yuanmeng.journey.popup.ShareImageCommonPopup;

public class MyJourneyPosterFragment extends BaseFragmentNew<NoViewModel, FragmentMyJourneyPosterBinding> implements View.OnClickListener {

    private MyJourneyPosterAdapter adapter;
    /**
     * Set by setupPosterList and read by showPosterShare. Because the share popup can only open
     * from the click listener installed there, it is set before it is used.
     */
    private MyHonor myHonor;

    public static MyJourneyPosterFragment newInstance() {
        return new MyJourneyPosterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_journey_poster;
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

    private void showPosterShare(PosterData poster) {
        // The popup gets the poster name, the honor name followed by a fixed suffix, the poster
        // image and two true flags. Its share-selected callback does nothing here.
        ShareImageCommonPopup shareImageCommonPopup = new ShareImageCommonPopup(
                getActivity(), poster.getPoster_name(), myHonor.getName() + "已获得", "",
                poster.getPoster_img(), true, true, new ShareImageCommonPopup.OnPosterShareListener() {

            @Override
            public void onShareSelected(int position) {
            }
        });
        shareImageCommonPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    public void setupPosterList(MyHonor myHonor) {
        this.myHonor = myHonor;
        // Each call replaces the adapter, so earlier poster data is dropped.
        adapter = new MyJourneyPosterAdapter(myHonor.getPoster_data());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.len_20dp)));
        adapter.addFooterView(textView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // The literal goes first, so a null status is not treated as "0" and opens the
                // share popup instead of showing a toast.
                if ("0".equals(adapter.getData().get(position).getPoster_status())) {
                    ToastUtils.show(adapter.getData().get(position).getPoster_condition());
                } else {
                    showPosterShare(adapter.getData().get(position));
                }
            }
        });
    }
}
