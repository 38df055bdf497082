/*
 * Shows the result of a challenge run. It reads the run's user record, the remaining attempt count
 * and the rank list from the launching intent, fills the header texts and images, and hands the
 * list to a RankAdapter. A scroll listener shows the compact toolbar once the page scrolls past
 * the len_200dp threshold. Clicks go through onClick: back closes the screen, share opens a bottom
 * popup that passes the user's share fields either to the QQShare API or to ShareUtils, and the
 * retry button closes this screen and reopens the challenge route when attempts remain.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityChallengeRankBinding;
import com.rennotix.yuanmeng.journey.entity.TopicInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.RankAdapter;
import com.rennotix.yuanmeng.journey.popup.ShareDialogPopup;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import router.NavigationCallbackAdapter;

public class ChallengeRankActivity extends BaseActivity<NoViewModel, ActivityChallengeRankBinding>
		implements View.OnClickListener {
	
	private static final String TAG = "ChallengeRankActivity";
	private RankAdapter adapter;
	/**
	 * Result of this run from the "user" extra; while null the header texts stay unset and
	 * showShareDialog returns without opening anything.
	 */
	private TopicInfoEntity.User user;
	/**
	 * Remaining attempts from the "left_count" extra, defaulting to 0; at 0 the bottom button gets
	 * the return-home label and tv_challenge_again only closes the screen.
	 */
	private int leftCount;
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_challenge_rank;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
	
	@Override
	public void initView() {
		setBarVisible(false);
		binding.setClickListener(this);
		
		// Top margin = status bar height + len_10dp in pixels, truncated to int, so the back icon
		// sits below the status bar area.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivBack.getLayoutParams();
		params.topMargin = (int)(StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
		binding.ivBack.setLayoutParams(params);
		
		// Same offset with len_40dp, so the title image sits lower than the back icon.
		params = (ViewGroup.MarginLayoutParams) binding.ivTopTxt.getLayoutParams();
		params.topMargin = (int)(StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_40dp));
		binding.ivTopTxt.setLayoutParams(params);
		
		binding.rvRank.setLayoutManager(new LinearLayoutManager(this));
		adapter = new RankAdapter(new ArrayList<>());
		binding.rvRank.setAdapter(adapter);
		if(getIntent() != null) {
			user = getIntent().getParcelableExtra("user");
			leftCount = getIntent().getIntExtra("left_count", 0);
			if(leftCount == 0) {
				binding.tvBack.setText("返回首页");
			}
			// Raw list from the "data" extra, handed to setList below even when user is null; it
			// is null if the extra is absent.
			ArrayList data = getIntent().getParcelableArrayListExtra("data");
			if(user != null) {
				binding.tvQues.setText("本次共答对" + user.getRight_num() + "题");
				// An empty score is shown as 0, so "" gives the text 积分+0.
				binding.tvIntegral.setText("积分+" + (TextUtils.isEmpty(user.getScore()) ? "0" : user.getScore()));
				binding.tvNotice.setText(user.getNoticeText2());
				// Both counts are strings parsed as ints; only a strict improvement, e.g. 12
				// correct against a max of 10, shows the notice and the record title and medal,
				// while a tie such as 10 against 10 hides the notice but keeps its space
				// (INVISIBLE).
				if(Integer.parseInt(user.getRight_num()) > Integer.parseInt(user.getMax_num())) {
					binding.tvNotice.setVisibility(View.VISIBLE);
					binding.ivTopTxt.setImageResource(R.mipmap.bg_challenge_rank_title);
					binding.ivMedal.setImageResource(R.mipmap.bg_challenge_rank_top2);
				} else {
					binding.tvNotice.setVisibility(View.INVISIBLE);
					binding.ivTopTxt.setImageResource(R.mipmap.bg_challenge_rank_title2);
					binding.ivMedal.setImageResource(R.mipmap.bg_challenge_rank_top2_1);
				}
			}
			adapter.setList(data);
		}
		int height = (int) getResources().getDimension(R.dimen.len_200dp);
		binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// The toolbar shows only while scrollY is strictly above the threshold; the
				// visibility checks skip redundant updates on each scroll event.
				if (scrollY > height) {
					if (binding.toolbar.getVisibility() == View.GONE) {
						binding.toolbar.setVisibility(View.VISIBLE);
					}
				} else {
					if (binding.toolbar.getVisibility() == View.VISIBLE) {
						binding.toolbar.setVisibility(View.GONE);
					}
				}
			}
		});
	}
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_share) {
			showShareDialog();
		} else if (v.getId() == R.id.tv_challenge_again) {
			// Finishing first takes this result screen off the back stack, so leaving the new
			// challenge does not return here.
			finish();
			if (leftCount > 0) {
				ARouter.getInstance().build("/answer/question/challenge")
						.withInt("left_count", leftCount)
						.navigation(this, new NavigationCallbackAdapter());
			}
		}
	}
	
	/**
	 * Builds a default-type share bundle from the user's share title, text, link and cover plus
	 * the app name; nothing happens when the application's tencent instance is null, and only a
	 * completed share shows a toast.
	 */
	private void shareToQq() {
		if (BaseApplication.getInstance().tencent != null) {
			final Bundle params = new Bundle();
			params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
			params.putString(QQShare.SHARE_TO_QQ_TITLE, user.getShare_title());
			params.putString(QQShare.SHARE_TO_QQ_SUMMARY, user.getShare_text());
			params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, user.getShare_link());
			params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, user.getShare_cover());
			params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
			BaseApplication.getInstance().tencent.shareToQQ(this, params, new IUiListener() {
				@Override
				public void onComplete(Object response) {
					ToastUtils.show("分享成功");
				}
				
				@Override
				public void onError(UiError e) {
				}
				
				@Override
				public void onCancel() {
				}
				
				@Override
				public void onWarning(int i) {
				
				}
			});
		}
	}
	
	/**
	 * Opens the share choices at the bottom of the screen; the user check also covers shareToQq,
	 * which reads user without checking it.
	 */
	private void showShareDialog() {
		if (user == null) return;
		new ShareDialogPopup(this, new ShareDialogPopup.OnShareItemClickListener() {
			@Override
			public void onShareSelected(int type) {
				// 3 is the QQ share entry
				if (type == 3) {
					shareToQq();
				} else {
					// Every other type goes to ShareUtils with the same link, title and text; the
					// cover image is used only on the QQ path.
					ShareUtils.share(user.getShare_link(),
							user.getShare_title(),
							user.getShare_text(),
							type);
				}
			}
		}).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
	}
}
