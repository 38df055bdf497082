/*
 * Hosts two record pages in a ViewPager2 under a tab strip: item 0 is ChallengeRecordFragment and
 * item 1 is CompetitionRecordFragment, matching the two titles built in setupTabs. initView
 * offsets the back icon under the status bar, builds the tabs, then the pager, and only then jumps
 * to the page from the "pos" extra, since the jump needs the adapter already set. Tapping a title
 * sets the pager's current item, and MagicIndicatorBinder.bind is given both the indicator and the
 * pager.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.utils.MagicIndicatorBinder;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapter;
import com.rennotix.yuanmeng.journey.databinding.ActivityChallengeRecordBinding;
import com.rennotix.yuanmeng.journey.module.home.question.competition.CompetitionRecordFragment;


import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/answer/challenge/record")
public class ChallengeRecordActivity extends BaseActivity<NoViewModel, ActivityChallengeRecordBinding>
		implements View.OnClickListener {
	
	private static final String TAG = "ChallengeRecordActivity";
	
	/**
	 * Filled from the "pos" extra by ChallengeRecordActivity$$ARouter$$Autowired when that
	 * injector runs; if the extra is missing the field keeps 0, which leaves the first tab
	 * selected.
	 */
	@Autowired(name = "pos")
	public int position;
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_challenge_record;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
	
	@Override
	public void initView() {
		setBarVisible(false);
		binding.setLifecycleOwner(this);
		binding.setClickListener(this);
		
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivBack.getLayoutParams();
		params.topMargin = (int)(StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
		binding.ivBack.setLayoutParams(params);
		setupTabs();
		setupViewPager();
		
		// 0 is already the pager's starting item, so only other values jump; e.g. pos=1 opens the
		// competition records.
		if(position != 0) {
			binding.viewPager.setCurrentItem(position);
		}
	}
	
	private void setupTabs() {
		// The title order must match the fragment order in setupViewPager, because a title's index
		// is used directly as the pager item.
		List<String> titles = new ArrayList<>();
		titles.add("挑战答题");
		titles.add("答题竞赛");
		CommonNavigator commonNavigator = new CommonNavigator(this);
		// Adjust mode needs a fixed tab count; here getCount always returns 2.
		commonNavigator.setAdjustMode(true); // 每个标题平分屏幕
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return titles.size();
			}
			
			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_EXACTLY draws the line at the fixed len_30dp width instead of the title's
				// width.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineWidth(context.getResources().getDimension(R.dimen.len_30dp));
				indicator.setLineHeight(context.getResources().getDimension(R.dimen.len_2dp));
				indicator.setRoundRadius(context.getResources().getDimension(R.dimen.len_1dp));
				indicator.setColors(ContextCompat.getColor(context, R.color.color_222222));
				return indicator;
			}
			
			@Override
			public IPagerTitleView getTitleView(Context context, int index) {
				CommonPagerTitleView titleView = new CommonPagerTitleView(context);
				// Each tab inflates its own title view, and tabTitle is captured by this tab's
				// listeners so each one recolours only its own text.
				View view = LayoutInflater.from(context).inflate(R.layout.layout_challenge_record_page_title, null);
				TextView tabTitle = (TextView) view.findViewById(R.id.pager_title_view);
				tabTitle.setText(titles.get(index));
				
				titleView.setContentView(view); // 设置自定义的指示器的TabView
				titleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// index is the tab's own position, so a tap selects the matching fragment.
						binding.viewPager.setCurrentItem(index);
					}
				});
				
				// 设置TitleView的选中状态
				titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
					@Override
					public void onDeselected(int index, int totalCount) {
						// A deselected tab turns color_999999 and the selected one color_222222,
						// the same colour as the indicator line; onEnter and onLeave are empty, so
						// the colour switches at once with no fade during a swipe.
						tabTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
					}
					
					@Override
					public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
					
					}
					
					@Override
					public void onSelected(int index, int totalCount) {
						tabTitle.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
					}
					
					@Override
					public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
					
					}
				});
				return titleView;
			}
		});
		// The navigator must be set on the indicator before binding, so the indicator has its tab
		// views when page changes arrive.
		binding.magicIndicator.setNavigator(commonNavigator);
		MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
	}
	
	private void setupViewPager() {
		ArrayList<BaseFragment> fragments = new ArrayList<>(); // 创建ViewPager页面的Fragment数据源
		fragments.add(ChallengeRecordFragment.newInstance());
		fragments.add(CompetitionRecordFragment.newInstance());
		binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
		// With state saving off, the pager does not restore its own current page; the starting
		// page comes from position in initView.
		binding.viewPager.setSaveEnabled(false);// 是否保存页面状态
		BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);// 设置适配器
		binding.viewPager.setAdapter(adapter);
		// Keeps one page on each side alive; with two pages both fragments can stay created while
		// the user switches tabs.
		binding.viewPager.setOffscreenPageLimit(1); // 预加载个数
		binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
			}
		});
	}
	
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.iv_back) {
			finish();
		}
	}
}
