/*
 * Does the same pager feeding as the BaseFragment variant, but over a list of BaseFragmentNew. The
 * page count is the list size, or 0 when the list is null, and each position yields the list
 * element at that index.
 */
package com.rennotix.yuanmeng.journey.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennotix.common.base.BaseFragmentNew;

import java.util.List;

public class BasePagerAdapterNew extends FragmentStateAdapter {

    /**
     * fragment 集合
     */
    private List<BaseFragmentNew> fragments;

    /**
     * Leaves the list null, so getItemCount reports 0 and no page is created.
     */
    public BasePagerAdapterNew(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * 返回集合中对应位置的Fragment
     *
     * @param position fragment的index
     * @return 对应位置的fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    /**
     * 返回fragment的个数
     *
     * @return fragment个数
     */
    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public BasePagerAdapterNew(@NonNull FragmentActivity fragmentActivity, List<BaseFragmentNew> fragments) {
        super(fragmentActivity);
        // Stores the caller's list itself, so later changes to that list change what getItemCount
        // and createFragment return.
        this.fragments = fragments;
    }
}
