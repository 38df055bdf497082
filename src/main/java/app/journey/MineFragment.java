/*
 * Profile tab. initView sets up the action bar's settings icon and the status bar, caches the
 * header views and registers this fragment as the click listener for every entry. onClick maps
 * each entry id either to an Intent started at the end or to a branch that acts and returns:
 * ARouter routes, a verify request, an info popup, or the sign-in app. The online-service and
 * member-manage entries need userInfo; while it is null they only request a profile load. The
 * profile is reloaded on resume and when the tab is unhidden, but only when MapDataManager reports
 * a token.
 */
package app.journey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.InviteFriendActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyHistoryJourneyActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.base.BaseFragment;
import app.common.AppPreferences;
import app.common.MapDataManager;
import app.journey.home.ObserverDispatcher;
import network.RetrofitClient;
import viewmodel.SaveResultConsumer;
import viewmodel.SaveResultErrorConsumer;
import viewmodel.UserProfileViewModel;

public class MineFragment extends BaseFragment<UserProfileViewModel> implements View.OnClickListener {
    public ShapeableImageView avatarView;
    public TextView nameView;
    public TextView idView;
    public TextView levelView;
    public TextView signView;
    public ProgressBar progressBar;
    public UserInfoEntity.UserInfo userInfo;
    public ConstraintLayout container;

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The title goes into the action bar that BaseFragment inflates into the shell.
        setText(R.id.action_bar_title, "我的");
        View.OnClickListener onSettingsListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        };
        // The same custom action view is shown, given the settings listener and then given its
        // icon.
        View actionbar = findView(R.id.custom_action_view);
        if (actionbar != null) {
            actionbar.setVisibility(View.VISIBLE);
        }
        View settingsView = findView(R.id.custom_action_view);
        if (settingsView != null) {
            settingsView.setOnClickListener(onSettingsListener);
        }
        // Unlike the two lookups above, this one has no null check, so the layout must contain
        // this id as an ImageView.
        ImageView imgVie = this.findView(R.id.custom_action_view);
        imgVie.setImageResource(R.mipmap.settings);
        // Dark status-bar text for this fragment's page.
        com.gyf.immersionbar.ImmersionBar mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        avatarView = findView(R.id.avatar_view);
        nameView = findView(R.id.name_lable);
        idView = findView(R.id.id_lable);
        levelView = findView(R.id.my_level_name);
        progressBar = findView(R.id.progress_bar);
        signView = findView(R.id.my_sign_in_text);

        RelativeLayout relativeLayout1 = (RelativeLayout) findView(R.id.rank_layout);
        RelativeLayout relativeLayout3 = (RelativeLayout) findView(R.id.team_id_layout);
        // Kept for animateBias, which only works after initView has set it.
        container = findView(R.id.constraint_layout);

        // Each id must exist in the layout, since setOnClickListener is called on the result
        // without a null check.
        findView(R.id.settings_layout).setOnClickListener(this);
        findView(R.id.avatar_view).setOnClickListener(this);
        findView(R.id.shop_layout).setOnClickListener(this);
        findView(R.id.md_gold).setOnClickListener(this);
        findView(R.id.add_friend).setOnClickListener(this);
        findView(R.id.md_honour).setOnClickListener(this);
        findView(R.id.md_earnings).setOnClickListener(this);
        findView(R.id.about_button).setOnClickListener(this);
        findView(R.id.online_service).setOnClickListener(this);
        findView(R.id.md_reputation).setOnClickListener(this);
        findView(R.id.mileage_gain_info).setOnClickListener(this);
        findView(R.id.rank_layout).setOnClickListener(this);
        findView(R.id.team_id_layout).setOnClickListener(this);
        findView(R.id.member_manage).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Updates to userInfo go to ObserverDispatcher, bound to this fragment.
        viewModel.userInfo.observe(this, new ObserverDispatcher(this));
        // The loading dialog, for example the one the about entry opens, is always dismissed. The
        // profile is reloaded only for a true value; null or false just closes the dialog.
        viewModel.changeResult.observe(this, hasChange -> {
            dismissLoading();
            if (hasChange != null && hasChange) {
                viewModel.loadUserProfile();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Branches that only assign intent fall through to the single startActivity at the end;
        // ids not listed here return without doing anything.
        int id = v.getId();
        if (id == R.id.settings_layout || id == R.id.avatar_view) {
            intent = new Intent(getActivity(), SettingsActivity.class);
        } else if (id == R.id.shop_layout) {
            intent = new Intent(getActivity(), InviteFriendActivity.class);
        } else if (id == R.id.md_gold) {
            intent = new Intent(getActivity(), IntegralDetailsActivity.class);
        } else if (id == R.id.add_friend) {
            // ARouter starts the target page itself, so this branch returns instead of reaching
            // startActivity.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/invite/friend").navigation(getActivity(), new AppPreferences(2));
            return;
        } else if (id == R.id.md_honour) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my/honor").navigation(getActivity(), new AppPreferences(2));
            return;
        } else if (id == R.id.md_earnings) {
            intent = new Intent(getActivity(), MyHistoryJourneyActivity.class);
        } else if (id == R.id.about_button) {
            // Shown before the request; it is dismissed by the changeResult observer in initData.
            showLoading("正在加载");
            // Runs on the io scheduler and reports on the main thread to the view model's
            // save-result consumers.
            viewModel.addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.10:9085/")
                    .create(ApiService.class).verify()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveResultConsumer(viewModel), new SaveResultErrorConsumer(viewModel)));
            return;
        } else if (id == R.id.online_service) {
            // Without a loaded profile, this tap only starts a load, and the user has to tap again
            // once it arrives.
            if (userInfo == null) {
                viewModel.loadUserProfile();
                return;
            }

            // Fills the placeholders in the service URL template. With id 42, "[visiter_id]"
            // becomes "ymxcz_42" and "[visiter_name]" becomes name, an underscore, then mobile. An
            // empty or null avatar replaces "[avatar]" with an empty string.
            String link = userInfo.getIm_url()
                    .replace("[visiter_id]", "ymxcz_" + userInfo.getId())
                    .replace("[visiter_name]", userInfo.getName() + "_" + userInfo.getMobile())
                    .replace("[avatar]", !TextUtils.isEmpty(userInfo.getAvatar()) ? userInfo.getAvatar() : "");
            intent = new Intent(getActivity(), OnlineServiceActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("link", link);
        } else if (id == R.id.md_reputation || id == R.id.mileage_gain_info) {
            // The popup is shown first and then filled in. contentView carries the button label,
            // titleView carries the long explanation in orange, and tapping content_view dismisses
            // it.
            SystemMessagePopup popup = new SystemMessagePopup(getActivity());
            popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            popup.contentView.setText("知道了");
            popup.getContentView().findViewById(R.id.content_view).setOnClickListener(new SystemMessageDismissListener(this, popup));
            popup.titleView.setText("圆梦新征程里程增益说明：\n\n学史明智，再上征程，携手筑梦，共同圆梦！新时代的宏伟蓝图需要每一个充满正能量的追梦人责任在肩、携手编织；邀请好友一起重走长征路即可获得更多积分奖励。\n\n圆梦新征程里程兑换积分比例是1：10， 即1里程兑换10积分。\n\n当您成功邀请1名好友共同参与：增益10%\n当您成功邀请5名好友共同参与：增益20%\n当您成功邀请10名好友共同参与：增益30%\n当您成功邀请20名好友共同参与：增益50%\n当您成功邀请50名好友共同参与：增益100%");
            int color = ContextCompat.getColor(getActivity(), R.color.orange);
            popup.titleView.setTextColor(color);
            return;
        } else if (id == R.id.rank_layout) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/rank/list").navigation(getActivity(), new AppPreferences(2));
            return;
        } else if (id == R.id.team_id_layout) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my/team").navigation(getActivity(), new AppPreferences(2));
            return;
        } else if (id == R.id.member_manage) {
            if (userInfo == null) {
                viewModel.loadUserProfile();
                return;
            }

            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // signExists stays false in that case.
            boolean signExists = false;
            if (!TextUtils.isEmpty("com.rennotix.yuanmeng.sign")) {
                try {
                    getActivity().getPackageManager().getPackageInfo("com.rennotix.yuanmeng.sign", 0);
                    signExists = true;
                } catch (Exception e) {
                }
            }
            if (signExists) {
                // sign exists, launch sign app
                Intent scheme = new Intent(Intent.ACTION_VIEW, Uri.parse("ymsign://"));
                startActivity(scheme);
                return;
            }
            // launch web page
            String link = userInfo.getSign_url();
            intent = new Intent(getActivity(), OnlineServiceActivity.class);
            intent.putExtra("title", "圆梦签到");
            intent.putExtra("link", link);
        } else {
            return;
        }
        // Reached only by branches that assigned intent.
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // BaseFragment's handler has already run onPageShown; the reload is skipped when no
            // token is stored.
            if (MapDataManager.getInstance().hasToken()) {
                viewModel.loadUserProfile();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also guarded by the token, so no profile request is sent while logged out.
        if (MapDataManager.getInstance().hasToken()) {
            viewModel.loadUserProfile();
        }
    }

    /**
     * Animates a view's horizontal bias: clones the current constraints, starts a delayed
     * transition so the change animates, then applies. Bias runs from 0 (start side) to 1 (end
     * side); for example, 0.5 centres the view between its horizontal constraints. Needs container
     * set by initView.
     */
    public final ConstraintSet animateBias(@IdRes int viewId, float value) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);
        TransitionManager.beginDelayedTransition(container);
        constraintSet.setHorizontalBias(viewId, value);
        constraintSet.applyTo(container);
        return constraintSet;
    }
}
