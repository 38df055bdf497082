/*
 * Hosts a screen with three tabs over a horizontal ViewPager2, each page a fragment of collected
 * items. initView first moves the back button below the status bar, then builds the tab strip in
 * initMagicIndicator and the pages in initViewPager. The tab titles and the fragment list are
 * matched by index, so they must change together. Each title is an inflated layout whose text
 * style, background and underline are switched by the navigator's select and deselect callbacks.
 * Clicking a title moves the pager to that index, and a back click closes the activity through
 * onClick.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.collect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.MagicIndicatorBinder;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapterNew;
import com.rennotix.yuanmeng.journey.databinding.ActivityMyCollectBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The activity is reached through ARouter by this exact path string, so changing it breaks every
 * caller that navigates by path.
 */
@Route(path = "/mine/user/collect")
public class MyCollectActivity extends BaseActivity<NoViewModel, ActivityMyCollectBinding>
        implements View.OnClickListener {

    private CommonNavigator commonNavigator;
    /**
     * Built in initMagicIndicator and read by the navigator adapter's getCount and getTitleView,
     * so it must be filled before the navigator is attached.
     */
    private List<String> tabTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setLifecycleOwner(this);
        // The cast requires the back button's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // Top margin is the status bar height plus 10dp, truncated to int. For example, a 72 px
        // status bar with 10dp at density 3 (30 px) gives 102 px.
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.ivBack.setLayoutParams(layoutParams);
        // This is called before the navigator and the pager adapter are created by the next two
        // calls.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        initMagicIndicator();
        initViewPager();
    }

    @Override
    public void initData() {

    }

    private void initMagicIndicator() {
        tabTitles = new ArrayList<>();
        tabTitles.add("景点");
        tabTitles.add("文章");
        tabTitles.add("视频");
        commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths instead of being stretched to share
        // the strip evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; the selection underline is the iv_line view
                // inside each title layout.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dance_collect_tab_title, null, false);
                final TextView textView = inflate.findViewById(R.id.pager_symptom_title_view);
                final TextView bgTextView = inflate.findViewById(R.id.pager_symptom_title_view_bg);
                textView.setText(tabTitles.get(index));
                ImageFilterView imageFilterView = inflate.findViewById(R.id.iv_line);
                // Before any selection callback has run, only the first tab shows its underline,
                // matching the pager's starting item 0.
                imageFilterView.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                // Only the select and deselect callbacks restyle the title, so swiping changes
                // nothing until a page is settled.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int index, int totalCount, float leavingPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enteringPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // Resource 0 clears the rounded background that onSelected sets.
                        bgTextView.setBackgroundResource(0);
                        imageFilterView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(Color.parseColor("#222222"));
                        bgTextView.setBackgroundResource(R.drawable.shape_corner20_eaeaea);
                        imageFilterView.setVisibility(View.VISIBLE);
                    }
                });
                return commonPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    private void initViewPager() {
        List<BaseFragmentNew> fragmentList = new ArrayList<>();
        // The order here must match tabTitles: index 0 is the scenery list, and indices 1 and 2
        // are CollectFragment created with "1" and "2".
        fragmentList.add(CollectSceneryFragment.newInstance());
        fragmentList.add(CollectFragment.newInstance("1"));
        fragmentList.add(CollectFragment.newInstance("2"));
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        // The adapter is built with this activity as host and owns the three fragments as pages.
        BasePagerAdapterNew basePagerAdapterNew = new BasePagerAdapterNew(this, fragmentList);
        binding.viewPager.setAdapter(basePagerAdapterNew);
    }

    @Override
    public void onClick(View v) {
        // Only the view with id iv_back reacts; clicks from any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
