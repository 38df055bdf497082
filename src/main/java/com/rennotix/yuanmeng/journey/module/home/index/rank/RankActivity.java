/*
 * Hosts three leaderboard tabs (national, team, personal) in a ViewPager2, with a MagicIndicator
 * tab strip and one shared header above them. initData builds the pager before the indicator,
 * because the indicator is bound to the pager, and then shows an insert ad. Each fragment pushes
 * its loaded data into the header through updateRankHeader. When the user switches tabs, the page
 * callback re-reads the new page's cached values from its fragment. The header text depends on the
 * pager's current item, and "my rank" is cached per tab so that later calls with a null rank keep
 * the last known value.
 */
package com.rennotix.yuanmeng.journey.module.home.index.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.utils.MagicIndicatorBinder;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.BaseExpressInsertADControl;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapterNew;
import com.rennotix.yuanmeng.journey.databinding.ActivityLeaderboard2Binding;
import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;
import com.rennotix.yuanmeng.journey.utils.NumberFormatUtils;


import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 排行榜
 */
@Route(path = "/rank/list")
public class RankActivity extends BaseActivity<NoViewModel, ActivityLeaderboard2Binding> implements View.OnClickListener {

    /**
     * Per-tab cache of the user's rank. It changes only when a non-empty rank arrives, so
     * tab-switch refreshes that pass null reuse it.
     */
    private String nationalName;         //全国榜我的排名
    private String teamName;             //战队榜我的排名
    private String personalName;         //个人榜我的排名

    /**
     * Lets the first selection callback pass without touching the header; every later selection
     * refreshes the header from the fragment's cached values.
     */
    private boolean pageSelected = false;   //首次选中回调之后为 true
    /**
     * Fragment references are kept so the page callback can read todayFirst and firstMileage from
     * them.
     */
    private RankFragment nationalFragment;
    private RankTeamFragment teamFragment;
    private RankFragment personalFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_leaderboard2;
    }

    @Override
    public void initData() {
        // The pager must exist with its adapter before initIndicator binds the tab strip to it.
        initPager();
        initIndicator();
        showInsertAd();
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        // Top margin is the status bar height plus the len_5dp dimension, which keeps the back
        // image clear of the status bar area.
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.clickableImage.getLayoutParams();
        lp2.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_5dp));
        binding.clickableImage.setLayoutParams(lp2);
    }

    @Override
    public void onClick(View v) {
        // Only the back and invite-friend views are handled; clicks from any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invite_friend:
                startActivity(new Intent(this, InviteFriendActivity.class));
                break;
            default:
                break;
        }
    }

    //初始化複合導航按鈕，魔法指示器
    private List<String> indicatorTitle;

    /**
     * Title order must match fragment order in initPager, because tab index i switches the pager
     * to page i.
     */
    private void initIndicator() {
        indicatorTitle = new ArrayList<>();
        indicatorTitle.add("全国榜");
        indicatorTitle.add("战队榜");
        indicatorTitle.add("个人榜");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the navigator's width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return indicatorTitle.size();  //返回Tab的个数
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is used; the selected tab is shown only by the title
                // colour and background set in the change listener below.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own copy of the title layout, so the listener below
                // captures that tab's own TextView.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_rank_page_title, null);
                final TextView title = customLayout.findViewById(R.id.pager_title_view);
                title.setText(indicatorTitle.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a tab jumps the pager to the page with the same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // 普通状态
                        title.setTextColor(Color.parseColor("#EEBEBE"));
                        title.setBackground(null);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(RankActivity.this.getResources().getColor(R.color.color_222222));
                        title.setBackgroundResource(R.drawable.shape_corner20_fff);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager in both directions.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    //初始化分页viewpager
    private void initPager() {
        ArrayList<BaseFragmentNew> fragments = new ArrayList<>();
        // Type "1" is the national board at index 0, and type "2" is the personal board at index
        // 2. The team board at index 1 uses its own fragment class.
        nationalFragment = RankFragment.newInstance("1");
        teamFragment = RankTeamFragment.newInstance();
        personalFragment = RankFragment.newInstance("2");
        fragments.add(nationalFragment);
        fragments.add(teamFragment);
        fragments.add(personalFragment);

        BasePagerAdapterNew adapter = new BasePagerAdapterNew(this, fragments);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 3 keeps all three pages alive, so each fragment keeps its cached header
        // values for the page callback.
        binding.viewPager.setOffscreenPageLimit(3);    //保留tab数量个数的缓存
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (pageSelected) {
                    // myRank is passed as null so updateRankHeader reuses that tab's cached rank.
                    // The team tab passes "" for mileage because its header line never shows
                    // mileage.
                    if (position == 0 && nationalFragment != null) {
                        updateRankHeader(null, nationalFragment.getTodayFirst(), nationalFragment.getFirstMileage());
                    } else if (position == 1 && teamFragment != null) {
                        updateRankHeader(null, teamFragment.getTodayFirst(), "");
                    } else if (position == 2 && personalFragment != null) {
                        updateRankHeader(null, personalFragment.getTodayFirst(), personalFragment.getFirstMileage());
                    }
                }
                pageSelected = true;
            }
        });
    }

    /**
     * Which header is written depends on the pager's current item, not on the caller. Empty or
     * null todayFirst and firstMileage become "" so the concatenated text never shows "null".
     * Example on the personal tab: todayFirst "A" and firstMileage "12" give "今日最强追梦人：" plus A
     * formatted by NumberFormatUtils, followed by " 行走12里程".
     */
    public void updateRankHeader(String myRank, String todayFirst, String firstMileage) {
        if (TextUtils.isEmpty(todayFirst)) {
            todayFirst = "";
        }
        if (TextUtils.isEmpty(firstMileage)) {
            firstMileage = "";
        }
        // titleText is shown by default; only the personal tab hides it, with INVISIBLE, so its
        // space in the layout is kept.
        binding.titleText.setVisibility(View.VISIBLE);
        if (binding.viewPager.getCurrentItem() == 0) {
            // An empty myRank leaves the cached rank unchanged, so the text falls back to the last
            // known rank for this tab.
            if (!TextUtils.isEmpty(myRank)) {
                nationalName = myRank;
            }
            binding.rankText.setText(nationalName);
            binding.firstUserName.setText("今日最强省份：" + NumberFormatUtils.format(todayFirst, true));
            binding.rankHint.setText("我的省份排名");
        } else if (binding.viewPager.getCurrentItem() == 1) {
            if (!TextUtils.isEmpty(myRank)) {
                teamName = myRank;
            }
            binding.rankText.setText(teamName);
            binding.firstUserName.setText("今日最强战队：" + NumberFormatUtils.format(todayFirst, true));
            binding.rankHint.setText("我的战队排名");
        } else if (binding.viewPager.getCurrentItem() == 2) {
            if (!TextUtils.isEmpty(myRank)) {
                personalName = myRank;
            }
            binding.rankText.setText(personalName);
            binding.firstUserName.setText("今日最强追梦人：" + NumberFormatUtils.format(todayFirst, true) + " 行走" + firstMileage + "里程");
            binding.rankHint.setText("我的个人排名");
            binding.titleText.setVisibility(View.INVISIBLE);
        }

    }

    /********************  广告 ********************/
    private void showInsertAd() {
        // Shows the interstitial express ad through the shared singleton control.
        BaseExpressInsertADControl.getInstance().showAd(this, 0);
    }
}
