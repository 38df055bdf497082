/*
 * Hosts a three-page horizontal leaderboard in a ViewPager2, each page a RankListFragment created
 * with the argument "1", "2" or "3". Page changes reach onPageSelected whether they come from a
 * swipe or from the tab buttons in onClick. onPageSelected repaints the tab strip through
 * updateTabIndicator and rewrites the header line from the selected fragment's rankDate and
 * rankRegion. updateHeaderText picks its wording from the pager's current item rather than from
 * its arguments, so it depends on the pager already showing the page whose data it receives.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;

import app.binding.PagerHeaderBinding;

import app.journey.home.RankListFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;

import java.util.ArrayList;

import viewmodel.ResetStepViewModel;

import app.adapter.TeamPagerAdapter;

@Route(path = "/rank/list")
public class RankActivity extends BaseActivity<ResetStepViewModel, PagerHeaderBinding> implements View.OnClickListener {
    public static final int initialTab = 0;

    /**
     * Fragment references kept so onPageSelected can read each page's rankDate and rankRegion.
     * They sit at pager index 0, 1 and 2.
     */
    public RankListFragment firstTab;
    public RankListFragment secondTab;
    public RankListFragment thirdTab;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_leaderboard;
    }

    @Override
    public void initView() {
        ArrayList<BaseFragment> tabPagerItem = new ArrayList<>();
        firstTab = RankListFragment.newInstance("1");
        secondTab = RankListFragment.newInstance("2");
        thirdTab = RankListFragment.newInstance("3");
        tabPagerItem.add(firstTab);
        tabPagerItem.add(secondTab);
        tabPagerItem.add(thirdTab);
        TeamPagerAdapter tabPagerAdapter = new TeamPagerAdapter(this, tabPagerItem);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With a limit of 3, every page's neighbours stay created, so all three fragments and
        // their header data stay in memory.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabIndicator(position);
                // Each branch null-checks the fragment reference before reading its fields. The
                // fields themselves may still be null or empty, and updateHeaderText turns those
                // into empty text.
                if (position == 0 && firstTab != null) {
                    updateHeaderText(firstTab.rankDate, firstTab.rankRegion);
                }
                if (position == 1 && secondTab != null) {
                    updateHeaderText(secondTab.rankDate, secondTab.rankRegion);
                }
                if (position == 2 && thirdTab != null) {
                    updateHeaderText(thirdTab.rankDate, thirdTab.rankRegion);
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("圆梦征程排行榜");
        binding.setClickHandler(this);
    }

    /**
     * Resets all three tab backgrounds, then highlights one: position 0 marks thirdText, 1
     * recolours secondText and 2 marks fourthText. The icon is hidden only on position 1. Any
     * other position leaves every tab unhighlighted and the icon unchanged.
     */
    public final void updateTabIndicator(int position) {
        binding.thirdText.setBackgroundResource(R.drawable.tab_mixed);
        binding.secondText.setBackgroundColor(0xFFD9D9D9);
        binding.fourthText.setBackgroundResource(R.drawable.tab_team);
        if (position == 0) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.thirdText.setBackgroundResource(R.drawable.tab_mixed_active);
        } else if (position == 1) {
            binding.iconView.setVisibility(View.GONE);
            binding.secondText.setBackgroundColor(0xFFF44632);
        } else if (position == 2) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.fourthText.setBackgroundResource(R.drawable.tab_team_active);
        }
    }

    /**
     * Chooses the header wording by the pager's current item, not by a passed position. Null or
     * empty inputs become "". rankRegion appears only on page 1, so on page 1 rankDate "A" and
     * rankRegion "12" put A after the label and 12 inside the walking phrase.
     */
    public void updateHeaderText(String rankDate, String rankRegion) {
        if (TextUtils.isEmpty(rankDate)) rankDate = "";
        if (TextUtils.isEmpty(rankRegion)) rankRegion = "";
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.firstText.setText("今日最强省份：" + rankDate);
        } else if (binding.viewPager.getCurrentItem() == 1) {
            binding.firstText.setText("今日最强追梦人：" + rankDate + " 行走" + rankRegion + "里程");
        } else if (binding.viewPager.getCurrentItem() == 2) {
            binding.firstText.setText("今日最强战队：" + rankDate);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_tab) {
            // setCurrentItem fires onPageSelected when the page actually changes, and that also
            // refreshes the header. The explicit updateTabIndicator call repaints the tabs even
            // when this page was already selected.
            binding.viewPager.setCurrentItem(0);
            updateTabIndicator(0);
        } else if (id == R.id.second_tab) {
            binding.viewPager.setCurrentItem(1);
            updateTabIndicator(1);
        } else if (id == R.id.third_tab) {
            binding.viewPager.setCurrentItem(2);
            updateTabIndicator(2);
        } else if (id == R.id.invite_image) {
            startActivity(new Intent(this, InviteFriendActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
