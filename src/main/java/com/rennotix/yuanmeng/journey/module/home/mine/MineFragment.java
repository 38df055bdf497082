/*
 * Shows the user's profile page: avatar, name, location, points, mileage, journey code, dream coin
 * balance, grade badge, a five-tier invite progress bar and a grid menu, and routes taps on it to
 * other screens. Data arrives through MineViewModel observers. The purchase entry observer is
 * registered in initData; the user-info and account result observers are registered in
 * loadLazyData, which also requests the purchase entry. User info is requested again from onResume
 * and whenever the fragment is shown again, but only for a logged-in session. bindUserInfo caches
 * each value in the userInfo field and rebuilds views and the bottom menu from it, and actions
 * that need the cache only request a reload while it is still null.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.base.ActivityStack;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.AppUserInfoBean;
import com.rennotix.yuanmeng.journey.entity.GreatPurchaseEntity;
import com.rennotix.yuanmeng.journey.entity.MineBottomMenu;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.index.DownloadH5Activity;
import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MineBottomMenuAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.MineViewModel;
import com.rennotix.yuanmeng.journey.module.other.MallWebShowH5Activity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemRulePopup;
import com.rennotix.yuanmeng.journey.utils.AppInfoUtils;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.rennotix.yuanmeng.journey.utils.NumberFormatUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import router.NavigationCallbackAdapter;

/**
 * @Desc: 我的
 */
public class MineFragment extends BaseFragment<MineViewModel> implements View.OnClickListener {

    /**
     * Five tier icons along the invite progress bar. updateInviteProgress switches each between
     * the lit and unlit image, and bindUserInfo slides them to fixed horizontal biases.
     */
    private ImageView stayLevelIcon1;
    private ImageView stayLevelIcon2;
    private ImageView stayLevelIcon3;
    private ImageView stayLevelIcon4;
    private ImageView stayLevelIcon5;
    /**
     * Tier bonus labels, one per invite_config entry, showing that entry's mark_up followed by a
     * percent sign. Reached tiers get colour 0xffbf0908 and the others 0xff666666.
     */
    private TextView leftProgressText1;
    private TextView leftProgressText2;
    private TextView leftProgressText3;
    private TextView leftProgressText4;
    private TextView leftProgressText5;
    /**
     * Its maximum is set to 110 in bindUserInfo, so every tier value written by
     * updateInviteProgress (0 to 105) stays in range.
     */
    private ProgressBar progressBar;
    private ShapeableImageView headImage;
    private TextView nameText;
    private TextView addressText;
    private TextView integralText;
    private TextView treasureCodeText;
    private TextView ymPointText;
    /**
     * Latest user info stored by bindUserInfo, null until the first non-null value arrives. The
     * copy, mall, partner-app and service actions read it; while it is null they only call
     * viewModel.loadUserInfo(), so the user must tap again once the data has landed.
     */
    private UserInfoEntity.UserInfo userInfo;
    private RecyclerView bottomMenuList;
    /**
     * Tier captions of the form 邀请N人, where N is each invite_config entry's num.
     */
    private TextView levelStartName1;
    private TextView levelStartName2;
    private TextView levelStartName3;
    private TextView levelStartName4;
    private TextView levelStartName5;
    /**
     * Set by updatePurchase. While it is null or empty, taps on the purchase animation do nothing.
     */
    private String purchaseUrl;
    private LottieAnimationView greatPurchaseAnimation;
    /**
     * Constraint layout that holds the tier icons; animateStayLevel edits its constraints.
     */
    private ConstraintLayout progressLayout;

    /**
     * Single dispatcher for the twelve views registered in bindClickListeners. The head and the
     * settings view both open settings, and ll_invite and cl_invite both open the invite screen.
     * The ARouter path strings must match routes registered with ARouter for navigation to find a
     * target.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_walk_day) { //荣誉记录
            ARouter.getInstance().build("/my/honor").navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (v.getId() == R.id.mine_head || v.getId() == R.id.view_settings) { //设置
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        } else if (v.getId() == R.id.ll_invite) { //邀请好友
            startActivity(new Intent(getActivity(), InviteFriendActivity.class));
        } else if (v.getId() == R.id.rl_integral) { //积分明细
            startActivity(new Intent(getActivity(), IntegralDetailsActivity.class));
        } else if (v.getId() == R.id.btn_invite_detail) {
            ARouter.getInstance().build("/invite/friend").navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (v.getId() == R.id.btn_convertible) {
            // The loading dialog shown here is dismissed by the account result observer added in
            // loadLazyData, which also reloads user info when the result is true.
            showDefaultLoading();
            viewModel.cancelAccount();
        } else if (v.getId() == R.id.tv_my_treasure_code) { //复制
            copyTreasureCode();
        } else if (v.getId() == R.id.rl_ym_point) { //梦想币列表
            ARouter.getInstance().build("/mine/ym/point/list").navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (v.getId() == R.id.tv_invite_gain_title) {
            showInviteRulePopup();
        } else if (v.getId() == R.id.cl_invite) { //邀请有奖列表
            startActivity(new Intent(getActivity(), InviteFriendActivity.class));
        } else if (v.getId() == R.id.lottie_great_purchase) { //超值购
            openGreatPurchase();
        }
    }

    /**
     * Looks up view references once, sets up the menu grid and click routing, and starts observing
     * purchase data; loadLazyData later issues the request for that data.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        bottomMenuList = (RecyclerView) findView(R.id.rv_bottom_menu); //底部菜单
        // Four columns, so the full nine-item menu takes three rows with one item in the last;
        // without the two optional entries, seven items fill one row and three cells of the next.
        bottomMenuList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        headImage = (ShapeableImageView) findView(R.id.mine_head);
        nameText = (TextView) findView(R.id.mine_name);
        addressText = (TextView) findView(R.id.mine_address);
        integralText = (TextView) findView(R.id.tv_integral);
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        treasureCodeText = (TextView) findView(R.id.tv_my_treasure_code);
        ymPointText = (TextView) findView(R.id.tv_ym_point);
        //等级图标
        stayLevelIcon1 = (ImageView) findView(R.id.stay_level_view);
        stayLevelIcon2 = (ImageView) findView(R.id.stay_level_view2);
        stayLevelIcon3 = (ImageView) findView(R.id.stay_level_view3);
        stayLevelIcon4 = (ImageView) findView(R.id.stay_level_view4);
        stayLevelIcon5 = (ImageView) findView(R.id.stay_level_view5);
        //加成比例文字
        leftProgressText1 = (TextView) findView(R.id.tv_left_progress);
        leftProgressText2 = (TextView) findView(R.id.tv_left_progress2);
        leftProgressText3 = (TextView) findView(R.id.tv_left_progress3);
        leftProgressText4 = (TextView) findView(R.id.tv_left_progress4);
        leftProgressText5 = (TextView) findView(R.id.tv_left_progress5);
        //邀请名称起点
        levelStartName1 = (TextView) findView(R.id.tv_level_start_name);
        levelStartName2 = (TextView) findView(R.id.tv_level_start_name2);
        levelStartName3 = (TextView) findView(R.id.tv_level_start_name3);
        levelStartName4 = (TextView) findView(R.id.tv_level_start_name4);
        levelStartName5 = (TextView) findView(R.id.tv_level_start_name5);
        //超值购
        greatPurchaseAnimation = (LottieAnimationView) findView(R.id.lottie_great_purchase);
        progressLayout = (ConstraintLayout) findView(R.id.cl_pb);
        bindClickListeners();
        // Registered here, before loadLazyData calls loadGreatPurchase; updatePurchase ignores
        // null values.
        viewModel.getGreatPurchase().observe(this, this::updatePurchase);
    }

    /**
     * Registers the remaining observers and requests the purchase entry. It does not request user
     * info itself; that request comes from refreshUserInfo on resume or on being shown.
     */
    @Override
    public void loadLazyData() {
        // bindUserInfo runs for each value delivered here, including those produced by the reloads
        // in refreshUserInfo and in the actions that find the cache empty.
        viewModel.getUserInfo().observe(this, this::bindUserInfo);
        viewModel.getAccountCancelResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                dismissLoadingDialog();
                // A null or false result only hides the loading dialog.
                if (result != null && result) {
                    viewModel.loadUserInfo();
                }
            }
        });
        viewModel.loadGreatPurchase();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Copies the raw rand_code, without the 征程码： prefix shown on screen, to the clipboard as plain
     * text, then shows a confirmation toast.
     */
    private void copyTreasureCode() {
        if (null == userInfo) {
            viewModel.loadUserInfo();
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", userInfo.getRand_code());
        cmb.setPrimaryClip(mClipData);
        ToastUtils.show("征程码已复制");
    }

    /**
     * Stores the purchase URL for openGreatPurchase and shows the animation only when event_switch
     * equals 1; any other value hides it. A null value is ignored, so the previous URL and
     * visibility stay.
     */
    private void updatePurchase(GreatPurchaseEntity.GreatPurchase purchase) {
        if (null == purchase) {
            return;
        }
        this.purchaseUrl = purchase.getUrl();
        greatPurchaseAnimation.setVisibility(purchase.getEvent_switch() == 1 ? View.VISIBLE : View.GONE);
        // The animation is started whether the view was just shown or hidden.
        playGreatPurchaseAnimation();
    }

    /**
     * Builds an AppUserInfoBean from the cached user, the session token and the app version name,
     * serialises it to JSON with Gson, and passes it as the mall_info extra together with the mall
     * URL and the page title.
     */
    private void openPointMall() {
        if (null == userInfo) {
            viewModel.loadUserInfo();
            return;
        }
        //积分商城跳转
        String mallWebUrl = userInfo.getMall_url();
        String token = UserManager.getInstance().getToken();
        // The id gets the prefix ymzc; for example id 42 is sent as ymzc42.
        AppUserInfoBean appUserInfoBean = new AppUserInfoBean("ymzc" + userInfo.getId(), userInfo.getName(), userInfo.getIntegral(), token, userInfo.getMobile(), userInfo.getIs_seckill(), userInfo.getAvatar(), AppInfoUtils.getVersionName(getActivity()));
        // From here to the end of the method, the name userInfo means this JSON string and hides
        // the field.
        String userInfo = new Gson().toJson(appUserInfoBean);
        Intent intent = new Intent(getActivity(), MallWebShowH5Activity.class);
        intent.putExtra("page_name", getString(R.string.text_mine_point_mall));
        intent.putExtra("url", mallWebUrl);
        intent.putExtra("mall_info", userInfo);
        startActivity(intent);
    }

    /**
     * Asks for confirmation before switching to the partner app named by app_name. On confirm, an
     * installed package_name opens app_scheme as a VIEW intent and closes the popup; otherwise
     * DownloadH5Activity receives the name, download page, scheme and package name.
     */
    private void showJumpAppPopup() {
        if (null == userInfo) {
            viewModel.loadUserInfo();
            return;
        }
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.titleView.setText("确定要跳转至" + userInfo.getApp_name() + "吗？");
        popup.cancelView.setText("取消");
        popup.confirmView.setText("确定");
        popup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo here is read from the field at tap time, so it reflects the latest
                // value bindUserInfo stored, not the one present when the popup opened.
                if (isPackageInstalled(userInfo.getPackage_name())) {
                    Intent intent_box = new Intent(Intent.ACTION_VIEW, Uri.parse(userInfo.getApp_scheme()));
                    startActivity(intent_box);
                    popup.dismiss();
                } else {
                    Intent intent = new Intent(getActivity(), DownloadH5Activity.class);
                    intent.putExtra("title",userInfo.getApp_name());
                    intent.putExtra("link",userInfo.getDownload_web());
                    intent.putExtra("appScheme",userInfo.getApp_scheme());
                    intent.putExtra("packageName",userInfo.getPackage_name());
                    startActivity(intent);
                }
            }
        });
        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Reports whether the package manager knows the package. getPackageInfo throws
     * NameNotFoundException for an unknown name, and the catch turns that, like any other
     * exception, into false. Null or empty names return false without a lookup.
     */
    public boolean isPackageInstalled(String packageName) {
        // 如果包名字符串为空，返回 false
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // 尝试获取包信息
            getActivity().getPackageManager().getPackageInfo(packageName, 0);
            return true; // 如果没有异常，说明应用已安装
        } catch (Exception e) {
            return false; // 如果捕获到异常，说明应用未安装
        }
    }

    /**
     * Fills the placeholders in the im_url template and opens the result in OnlineServiceActivity.
     * For example, id 42, name A and mobile 100 turn [visiter_id] into ymxcz_42 and [visiter_name]
     * into A_100.
     */
    private void openOnlineService() {
        if (null == userInfo) {
            viewModel.loadUserInfo();
            return;
        }
        String imUrl = this.userInfo.getIm_url();
        imUrl = imUrl.replace("[visiter_id]", "ymxcz_" + this.userInfo.getId()); //访客id--访客身份的唯一标识
        imUrl = imUrl.replace("[visiter_name]", this.userInfo.getName() + "_" + this.userInfo.getMobile()); //访客姓名--访客的姓名信息
        String avatar = this.userInfo.getAvatar();
        // String.replace throws on a null replacement, so a null avatar becomes an empty string
        // and the [avatar] placeholder is simply removed.
        if (TextUtils.isEmpty(avatar)) {
            avatar = "";
        }
        imUrl = imUrl.replace("[avatar]", avatar); //访客头像--访客的头像信息
        Intent intent = new Intent(getActivity(), OnlineServiceActivity.class);
        intent.putExtra("title", "在线客服");
        intent.putExtra("link", imUrl);
        startActivity(intent);
    }

    /**
     * Makes this fragment the click listener for each view that onClick branches on. A new
     * clickable view needs both an entry here and a branch there.
     */
    private void bindClickListeners() {
        findView(R.id.mine_head).setOnClickListener(this);
        findView(R.id.view_settings).setOnClickListener(this);
        findView(R.id.cl_walk_day).setOnClickListener(this);
        findView(R.id.ll_invite).setOnClickListener(this);
        findView(R.id.rl_integral).setOnClickListener(this);
        findView(R.id.btn_invite_detail).setOnClickListener(this);
        findView(R.id.btn_convertible).setOnClickListener(this);
        findView(R.id.rl_ym_point).setOnClickListener(this);
        findView(R.id.tv_invite_gain_title).setOnClickListener(this);
        findView(R.id.cl_invite).setOnClickListener(this);
        findView(R.id.tv_my_treasure_code).setOnClickListener(this);
        findView(R.id.lottie_great_purchase).setOnClickListener(this);
    }

    /**
     * Rebuilds the menu from the cached user with a new adapter on every bindUserInfo call, so it
     * must run after userInfo is set. The mall and partner-app entries appear only when mall_url
     * or app_name is non-empty, which shifts the positions of the rest. The click handler switches
     * on the type code rather than the position, so routing stays correct either way.
     */
    private void initBottomMenu() {
        List<MineBottomMenu> menus = new ArrayList<>();
        //积分商城
        if (!TextUtils.isEmpty(userInfo.getMall_url())) {
            // The mall entry only has the bundled icon; the partner-app entry also passes
            // app_logo.
            menus.add(new MineBottomMenu("积分商城", R.mipmap.ic_mall_center_logo, null, "1", null, userInfo.getMall_tips()));
        }
        if (!TextUtils.isEmpty(userInfo.getApp_name())) {
            menus.add(new MineBottomMenu(userInfo.getApp_name(), R.mipmap.ic_mall_center_logo, userInfo.getApp_logo(), "2", null, userInfo.getApp_tips()));
        }
        // Types 3 to 9 are always added, in this order.
        menus.add(new MineBottomMenu("我的历史征程", R.mipmap.iv_historical_journey, null, "3", null, null));
        menus.add(new MineBottomMenu("我的征程荣誉", R.mipmap.iv_menu_mine_honor, null, "4", null, userInfo.getHonor_tips()));
        menus.add(new MineBottomMenu("我的战队", R.mipmap.iv_menu_mine_team, null, "5", null, null));
        menus.add(new MineBottomMenu("征程排行榜", R.mipmap.iv_menu_rank_list, null, "6", null, null));
        // work_time is passed only for the customer service entry.
        menus.add(new MineBottomMenu("我的专属客服", R.mipmap.iv_menu_mine_services, null, "7", userInfo.getWork_time(), null));
        menus.add(new MineBottomMenu("设置", R.mipmap.iv_menu_mine_settings, null, "8", null, null));
        menus.add(new MineBottomMenu("我的收藏", R.mipmap.iv_menu_mine_fav, null, "9", null, null));
        MineBottomMenuAdapter menuAdapter = new MineBottomMenuAdapter(menus);
        bottomMenuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Each item is a MineBottomMenu; the switch maps its type code to a screen, and a
                // code without a case does nothing.
                MineBottomMenu menu = (MineBottomMenu) menuAdapter.getData().get(position);
                switch (menu.getType()) {
                    case "1":
                        //积分商城
                        openPointMall();
                        break;
                    case "2":
                        //跳转合作应用
                        showJumpAppPopup();
                        break;
                    case "3":
                        //我的历史征程
                        startActivity(new Intent(getActivity(), MyHistoryJourneyActivity.class));
                        break;
                    case "4":
                        //征程荣誉
                        ARouter.getInstance().build("/my/honor").navigation(getActivity(), new NavigationCallbackAdapter());
                        break;
                    case "5":
                        //我的战队
                        ARouter.getInstance().build("/my/team").navigation(getActivity(), new NavigationCallbackAdapter());
                        break;
                    case "6":
                        //征程排行榜
                        ARouter.getInstance().build("/rank/list").navigation(getActivity(), new NavigationCallbackAdapter());
                        break;
                    case "7":
                        //我的专属客服
                        openOnlineService();
                        break;
                    case "8":
                        //设置
                        startActivity(new Intent(getActivity(), SettingsActivity.class));
                        break;
                    case "9":
                        //收藏列表
                        ARouter.getInstance().build("/mine/user/collect").navigation(getActivity(), new NavigationCallbackAdapter());
                        break;
                }
            }
        });
    }

    /**
     * Ignores taps until updatePurchase has stored a non-empty URL and sends logged-out users to
     * the login route. Otherwise it opens the page with a bean carrying only the token and the app
     * version; every other field is an empty string.
     */
    private void openGreatPurchase() {
        if (!TextUtils.isEmpty(purchaseUrl)) {
            //超值购地址;
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/login/login").navigation();
                return;
            }
            // The version name is read with ActivityStack.currentActivity() as context, not
            // getActivity().
            AppUserInfoBean appUserInfoBean = new AppUserInfoBean("", "", "", UserManager.getInstance().getToken(), "", "", "", AppInfoUtils.getVersionName(ActivityStack.currentActivity()));
            String userInfo = new Gson().toJson(appUserInfoBean);
            Intent intent = new Intent(getActivity(), MallWebShowH5Activity.class);
            intent.putExtra("page_name", "超值购");
            intent.putExtra("url", purchaseUrl);
            intent.putExtra("mall_info", userInfo);
            startActivity(intent);
        }
    }

    /**
     * Requests fresh user info only for a logged-in session, so nothing is fetched from here while
     * logged out.
     */
    private void refreshUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            viewModel.loadUserInfo(); //刷新用户信息
        }
    }

    /**
     * A fragment switched by hide and show does not get onResume, so the refresh on becoming
     * visible has to be triggered here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUserInfo();
        }
    }

    /**
     * Refreshes on every resume, for example when returning from settings or the point mall.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Loads the light animation from the assets lottie folder, with its images from lottie/, and
     * loops it indefinitely, restarting from the first frame on each cycle.
     */
    private void playGreatPurchaseAnimation() {
        if (greatPurchaseAnimation.getAnimation() == null) {
            greatPurchaseAnimation.setImageAssetsFolder("lottie/");
            greatPurchaseAnimation.setAnimation("lottie/lottie_great_purchase_light.json");
            greatPurchaseAnimation.setRepeatCount(ValueAnimator.INFINITE);
            greatPurchaseAnimation.setRepeatMode(ValueAnimator.RESTART);
            greatPurchaseAnimation.playAnimation();
        }
    }

    /**
     * Copies the layout's current constraints, starts a delayed transition so the change animates,
     * sets one view's horizontal bias and applies the set back. Bias 0 puts the view at its start
     * constraint, 1 at its end and 0.5 in the centre. Because each call clones the current state,
     * biases set by earlier calls are kept.
     */
    private ConstraintSet animateStayLevel(int viewId, float biasTo) {
        ConstraintSet set2 = new ConstraintSet();
        set2.clone(progressLayout);
        TransitionManager.beginDelayedTransition(progressLayout);
        set2.setHorizontalBias(viewId, biasTo);
        set2.applyTo(progressLayout);
        return set2;
    }

    /**
     * Requires invite_config to have at least five entries, which bindUserInfo checks. Captions
     * and percentages come from those entries, but the tier thresholds of 1, 5, 10, 20 and 50
     * invites are fixed here. The chosen branch sets the bar value, lights the icons of the
     * reached tiers, hides their arrows and colours their percentages. For example, 12 invites
     * falls into the 10 branch: progress 55 of 110, three lit icons, and arrows shown for tiers
     * four and five.
     */
    private void updateInviteProgress(UserInfoEntity.UserInfo userInfo) {
        String markup1 = userInfo.getInvite_config().get(0).getMark_up() + "%";
        String markup2 = userInfo.getInvite_config().get(1).getMark_up() + "%";
        String markup3 = userInfo.getInvite_config().get(2).getMark_up() + "%";
        String markup4 = userInfo.getInvite_config().get(3).getMark_up() + "%";
        String markup5 = userInfo.getInvite_config().get(4).getMark_up() + "%";
        String inviteText1 = "邀请" + userInfo.getInvite_config().get(0).getNum() + "人";
        String inviteText2 = "邀请" + userInfo.getInvite_config().get(1).getNum() + "人";
        String inviteText3 = "邀请" + userInfo.getInvite_config().get(2).getNum() + "人";
        String inviteText4 = "邀请" + userInfo.getInvite_config().get(3).getNum() + "人";
        String inviteText5 = "邀请" + userInfo.getInvite_config().get(4).getNum() + "人";
        // The span runs from index 2 to length minus 1, covering just the number. For num 10,
        // 邀请10人 has length 5, so indices 2 and 3, the digits 10, get the colour and font_12.
        levelStartName1.setText(new SpanUtils.Builder(inviteText1).setForegroundColor(0xffbf0908)
                .setColorStart(2).setColorEnd(inviteText1.length() - 1).setTextSize((int) getResources().getDimension(R.dimen.font_12))
                .setSizeStart(2).setSizeEnd(inviteText1.length() - 1).build());
        levelStartName2.setText(new SpanUtils.Builder(inviteText2).setForegroundColor(0xffbf0908)
                .setColorStart(2).setColorEnd(inviteText2.length() - 1).setTextSize((int) getResources().getDimension(R.dimen.font_12))
                .setSizeStart(2).setSizeEnd(inviteText2.length() - 1).build());
        levelStartName3.setText(new SpanUtils.Builder(inviteText3).setForegroundColor(0xffbf0908)
                .setColorStart(2).setColorEnd(inviteText3.length() - 1).setTextSize((int) getResources().getDimension(R.dimen.font_12))
                .setSizeStart(2).setSizeEnd(inviteText3.length() - 1).build());
        levelStartName4.setText(new SpanUtils.Builder(inviteText4).setForegroundColor(0xffbf0908)
                .setColorStart(2).setColorEnd(inviteText4.length() - 1).setTextSize((int) getResources().getDimension(R.dimen.font_12))
                .setSizeStart(2).setSizeEnd(inviteText4.length() - 1).build());
        levelStartName5.setText(new SpanUtils.Builder(inviteText5).setForegroundColor(0xffbf0908)
                .setColorStart(2).setColorEnd(inviteText5.length() - 1).setTextSize((int) getResources().getDimension(R.dimen.font_12))
                .setSizeStart(2).setSizeEnd(inviteText5.length() - 1).build());
        // Tiers are tested from the highest down, so each count matches exactly one branch; zero
        // or negative counts reach the final else.
        if (userInfo.getInvite_num() >= 50) {
            //已完成
            if (userInfo.getInvite_num() > 97) {
                progressBar.setProgress(105);
            } else {
                progressBar.setProgress(97);
            }
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            setViewVisible(R.id.iv_invite_arrow, false);
            setViewVisible(R.id.iv_invite_arrow2, false);
            setViewVisible(R.id.iv_invite_arrow3, false);
            setViewVisible(R.id.iv_invite_arrow4, false);
            setViewVisible(R.id.iv_invite_arrow5, false);
            // In the percent labels the colour covers the whole text and font_8 only the last
            // character, the percent sign. For mark_up 5 the text 5% gets font_8 at index 1 only.
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        } else if (userInfo.getInvite_num() >= 20) {
            // Four tiers reached: bar at 75, fifth icon unlit with its arrow still shown, fifth
            // percentage in the dimmed colour.
            progressBar.setProgress(75);
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            setViewVisible(R.id.iv_invite_arrow, false);
            setViewVisible(R.id.iv_invite_arrow2, false);
            setViewVisible(R.id.iv_invite_arrow3, false);
            setViewVisible(R.id.iv_invite_arrow4, false);
            setViewVisible(R.id.iv_invite_arrow5, true);
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        } else if (userInfo.getInvite_num() >= 10) {
            // Three tiers reached: bar at 55, icons four and five unlit with their arrows shown.
            progressBar.setProgress(55);
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            setViewVisible(R.id.iv_invite_arrow, false);
            setViewVisible(R.id.iv_invite_arrow2, false);
            setViewVisible(R.id.iv_invite_arrow3, false);
            setViewVisible(R.id.iv_invite_arrow4, true);
            setViewVisible(R.id.iv_invite_arrow5, true);
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        } else if (userInfo.getInvite_num() >= 5) {
            // Two tiers reached: bar at 33, icons three to five unlit.
            progressBar.setProgress(33);
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            setViewVisible(R.id.iv_invite_arrow, false);
            setViewVisible(R.id.iv_invite_arrow2, false);
            setViewVisible(R.id.iv_invite_arrow3, true);
            setViewVisible(R.id.iv_invite_arrow4, true);
            setViewVisible(R.id.iv_invite_arrow5, true);
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        } else if (userInfo.getInvite_num() >= 1) {
            // One tier reached: bar at 13, only the first icon lit and its arrow hidden.
            progressBar.setProgress(13);
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_light);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            setViewVisible(R.id.iv_invite_arrow, false);
            setViewVisible(R.id.iv_invite_arrow2, true);
            setViewVisible(R.id.iv_invite_arrow3, true);
            setViewVisible(R.id.iv_invite_arrow4, true);
            setViewVisible(R.id.iv_invite_arrow5, true);
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xffbf0908)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        } else {
            // No invites: empty bar, all icons unlit, all arrows shown and all percentages dimmed.
            progressBar.setProgress(0);
            stayLevelIcon1.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon2.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon3.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon4.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            stayLevelIcon5.setBackgroundResource(R.mipmap.ic_mine_invite_unlight);
            setViewVisible(R.id.iv_invite_arrow, true);
            setViewVisible(R.id.iv_invite_arrow2, true);
            setViewVisible(R.id.iv_invite_arrow3, true);
            setViewVisible(R.id.iv_invite_arrow4, true);
            setViewVisible(R.id.iv_invite_arrow5, true);
            leftProgressText1.setText(new SpanUtils.Builder(markup1).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup1.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup1.length() - 1).setSizeEnd(markup1.length()).build());
            leftProgressText2.setText(new SpanUtils.Builder(markup2).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup2.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup2.length() - 1).setSizeEnd(markup2.length()).build());
            leftProgressText3.setText(new SpanUtils.Builder(markup3).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup3.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup3.length() - 1).setSizeEnd(markup3.length()).build());
            leftProgressText4.setText(new SpanUtils.Builder(markup4).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup4.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup4.length() - 1).setSizeEnd(markup4.length()).build());
            leftProgressText5.setText(new SpanUtils.Builder(markup5).setForegroundColor(0xff666666)
                    .setColorStart(0).setColorEnd(markup5.length()).setTextSize((int) getResources().getDimension(R.dimen.font_8))
                    .setSizeStart(markup5.length() - 1).setSizeEnd(markup5.length()).build());
        }
    }

    private void showInviteRulePopup() {
        // Opened from the invite gain title, centred on screen.
        new SystemRulePopup(getActivity(), 2).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Observer target for user info. It ignores null, caches the value for the click handlers,
     * stores the id in UserManager and fills the profile texts and images. It then draws the
     * invite tiers, positions the icons, sets the grade badge and rebuilds the bottom menu.
     */
    private void bindUserInfo(UserInfoEntity.UserInfo userInfo) {
        if (null == userInfo) {
            return;
        }
        this.userInfo = userInfo;
        UserManager.getInstance().setUserId(this.userInfo.getId()); //保存用户Id
        ImageLoader.loadImage(getActivity(), userInfo.getAvatar(), headImage);
        nameText.setText(NumberFormatUtils.format(userInfo.getName()));
        // Country and province are joined by a full-width comma.
        addressText.setText(userInfo.getCountry() + "，" + userInfo.getProvince());
        integralText.setText(userInfo.getIntegral());
        TextView mileageToScoreText = (TextView) findView(R.id.tv_mileage_rate);
        TextView convertible = (TextView) findView(R.id.tv_convertible);
        // The ratio is shown as 兑换积分1:N, with N taken from mileage_to_score.
        mileageToScoreText.setText("兑换积分1:" + userInfo.getMileage_to_score());
        // Only the trailing 里 gets font_13. For milage 300 the text 300里 has length 4, so only
        // index 3 is resized.
        String milage = userInfo.getMilage() + "里";
        convertible.setText(new SpanUtils.Builder(milage).setTextSize((int) getResources().getDimension(R.dimen.font_13))
                .setSizeStart(milage.length() - 1).setSizeEnd(milage.length()).build());
        setViewText(R.id.tv_walk_day, userInfo.getWalk_day());
        if (!TextUtils.isEmpty(userInfo.getRand_code())) {
            treasureCodeText.setText("征程码：" + userInfo.getRand_code());
        } else {
            treasureCodeText.setText("暂未获得"); //征程码
        }
        ymPointText.setText(userInfo.getDream_coin()); //梦想币
        // Set before updateInviteProgress runs, so tier values up to 105 fit.
        progressBar.setMax(110);
        //邀请
        if (userInfo.getInvite_config().size() > 4) {
            updateInviteProgress(userInfo);
        }
        //调整等级图标的位置
        if (userInfo.getInvite_config().size() > 0) {
            // Biases 0.1 to 0.9 spread the five icons evenly. As numbers, 0.3 and 0.5 of the
            // maximum 110 are 33 and 55, the bar values of the two-tier and three-tier branches.
            animateStayLevel(R.id.stay_level_view, 0.1f);
        }
        if (userInfo.getInvite_config().size() > 1) {
            animateStayLevel(R.id.stay_level_view2, 0.3f);
        }
        if (userInfo.getInvite_config().size() > 2) {
            animateStayLevel(R.id.stay_level_view3, 0.5f);
        }
        if (userInfo.getInvite_config().size() > 3) {
            animateStayLevel(R.id.stay_level_view4, 0.7f);
        }
        if (userInfo.getInvite_config().size() > 4) {
            animateStayLevel(R.id.stay_level_view5, 0.9f);
        }
        String honor = userInfo.getGrade();
        ImageView honorImage = (ImageView) findView(R.id.journey_honor);
        // Grades 1 to 5 pick a badge. Any other value, including null, leaves the badge's previous
        // background in place.
        if ("1".equals(honor)) {
            honorImage.setBackgroundResource(R.mipmap.ic_user_grade1);
        } else if ("2".equals(honor)) {
            honorImage.setBackgroundResource(R.mipmap.ic_user_grade2);
        } else if ("3".equals(honor)) {
            honorImage.setBackgroundResource(R.mipmap.ic_user_grade3);
        } else if ("4".equals(honor)) {
            honorImage.setBackgroundResource(R.mipmap.ic_user_grade4);
        } else if ("5".equals(honor)) {
            honorImage.setBackgroundResource(R.mipmap.ic_user_grade5);
        }
        //底部菜单
        initBottomMenu();
    }

}
