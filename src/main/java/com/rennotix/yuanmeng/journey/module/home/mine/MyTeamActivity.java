/*
 * Runs the "my team" screen: a header describing the user's team over two ViewPager2 pages of
 * MyTeamFragment lists ("offline members" and "online members"), joined to a MagicIndicator tab
 * bar. initData builds the toolbar help pop-up, the tabs and the pages. setTeamInfo stores the
 * team record in myTeam and relabels the header. onClick uses that record to decide whether the
 * user joins, disbands, restores, quits, renames, uploads a badge or copies the team code. Server
 * results come back through the InviteViewModel LiveData observed in initView, which mostly end by
 * refreshing the first page's fragment.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewPagerTabsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.popup.AvatarSelectPopup;
import com.rennotix.yuanmeng.journey.popup.SetTeamNamePopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageScrollPopup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.base.BaseFragment;

import app.journey.MyTeamFragment;
import app.journey.AvatarSelectCallback;
import app.journey.CommonPopupDismissListener;
import app.journey.DisbandTeamListener;
import app.journey.PopupDismissClickListener;
import app.journey.ScrollPopupDismissListener;
import app.journey.SystemMessageRequestClickListener;
import app.journey.TeamTabNavigatorAdapter;
import app.journey.TeamPageChangeCallback;
import app.journey.TeamPopupCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import viewmodel.InviteViewModel;
import viewmodel.ShareTypeConsumer;
import viewmodel.ShareTypeErrorConsumer;
import viewmodel.UploadUrlConsumer;
import viewmodel.UploadUrlErrorConsumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.common.UriPathResolver;
import app.common.PermissionUtil;
import app.common.IndicatorPageListener;

import app.adapter.TeamPagerAdapter;
import api.ApiService;
import ui.dialogs.TeamSearchDialog;
import network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import toast.ToastUtils;
import permission.PermissionCallback;

/**
 * 我的战队
 */
@Route(path = "/my/team")
public class MyTeamActivity extends BaseActivity<InviteViewModel, ViewPagerTabsBinding> implements View.OnClickListener {

    public final static int DEFAULT_INDEX = 0;

    /**
     * Tab titles in page order; index 0 must stay the type "1" page and index 1 the type "2" page
     * so each tab matches its fragment.
     */
    public List<String> statusTitles = new ArrayList<>();
    public CommonNavigator navigator;
    /**
     * Pages handed to TeamPagerAdapter; position 0 is teamListFragment, position 1 the type "2"
     * list.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * The type "1" page, the only fragment kept in a field, so every refresh() in this class
     * reloads just this page.
     */
    public MyTeamFragment teamListFragment;
    /**
     * Team record of the current user, null until setTeamInfo runs; each onClick branch refreshes
     * instead of acting while it is null.
     */
    public MyTeamEntity.MyTeam myTeam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Only Boolean.TRUE counts as success; null or false is ignored with no toast and no
        // refresh.
        viewModel.inviteSubmitted.observe(this, result -> {
            if (result != null && result) {
                ToastUtils.show("修改成功");
                teamListFragment.refresh();
            }
        });
        // Same success rule as above, with a "team created" toast before reloading the list.
        viewModel.friendResult.observe(this, result -> {
            if (result != null && result) {
                ToastUtils.show("战队创建成功");
                teamListFragment.refresh();
            }
        });

        // An empty or null URL is dropped; otherwise the uploaded file's URL goes in as the second
        // argument of submitInviteCode, with null as the first.
        viewModel.uploadUrl.observe(this, fileUrl -> {
            if (!TextUtils.isEmpty(fileUrl)) {
                viewModel.submitInviteCode(null, fileUrl);
            }
        });

        // Any non-null team id reloads the first page, whatever its value.
        viewModel.shareStatus.observe(this, teamId -> {
            if (teamId != null) {
                teamListFragment.refresh();
            }
        });
    }

    /**
     * 图片裁剪引擎：1:1 裁剪，结果最大 200x200
     */
    public class ImageCropEngine implements CropFileEngine {

        /**
         * Builds uCrop options, gives uCrop a Glide-backed image engine, then starts the crop
         * through the fragment so the result returns to that fragment with requestCode.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);    //隐藏底部
            options.withAspectRatio(1, 1);
            options.withMaxResultSize(200, 200);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // uCrop decodes its source and shows previews through this engine instead of its own
            // loader.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // override keeps the decoded bitmap within uCrop's requested bounds; for
                    // example 4000x3000 with limits 1080x1080 decodes at no more than 1080 on
                    // either side.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        // When Glide clears the target, the listener gets null, so the caller is
                        // not handed a bitmap that may be recycled.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }

                // Previews loaded by URL string are always decoded at a fixed 180x180, regardless
                // of the view's size.
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    RequestBuilder<Drawable> glide = Glide.with(context).load(url);
                    RequestBuilder<Drawable> options = glide.override(180, 180);
                    options.into(imageView);
                }
            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the crop starts.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    @Override
    public void initData() {
        setTitle("我的战队");
        binding.setClickHandler(this);
        setTitleColor(ContextCompat.getColor(this, R.color.black_D));
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.icon_back);
        // The toolbar's question icon opens a centered pop-up with the team rules.
        View.OnClickListener rightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemMessageScrollPopup popup = new SystemMessageScrollPopup(MyTeamActivity.this);
                popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                // In this pop-up, contentView acts as the "Got it" button that dismisses it, and
                // titleView carries the long rules text.
                popup.contentView.setText("知道了");
                ScrollPopupDismissListener dismissListener = new ScrollPopupDismissListener(MyTeamActivity.this, popup);
                popup.contentView.setOnClickListener(dismissListener);

                // Rules shown: a team can be founded at 10 or more invites; users with no inviter
                // join by team number; one join or leave per calendar month; a disband can be
                // undone within three days; teams over 1000 get a free badge design.
                popup.titleView.setText("家人是亲情的战队，朋友是友谊的战队，同事是事业的战队；有信仰的地方，就永远有光！一群人、一条心、一辈子、一定赢！" +
                        "2023参与《圆梦新征程》，弘扬长征精神，携手你的战队开启属于自己的圆梦之旅！\n" +
                        "\n" +
                        "《圆梦新征程》战队说明\n" +
                        "\n" +
                        "1.当你邀请人数达成最低10人以上可成立自己的专属战队，成立者自动成为队长，拥有自己的战队名称、可以上传专属战队标识、获得专属战队编码，你邀请的所有好友自动成为您的战队队员（队员自己成立战队后自动脱离战队）\n" +
                        "\n" +
                        "\n" +
                        "2.当你没有上级邀请人时可通过输入战队编号，进入你想要加入的战队。\n" +
                        "\n" +
                        "3.每个自然月只能进行一次“加入战队”或者“离开战队”的申请，请谨慎操作。\n" +
                        "\n" +
                        "4.解散战队后战队进入解散冷却期，三天内可撤销解散申请，三天后彻底解散不可恢复，请谨慎操作。\n" +
                        "\n" +
                        "5.福利：超过1000人以上的战队可联系在线客服免费设计专属战队标识。\n" +
                        "\n" +
                        "6.最好的时代蕴藏最好的机遇，抓紧占位，奋进新征程，建功新时代！");
                int textColor = ContextCompat.getColor(MyTeamActivity.this, R.color.black_D);
                popup.titleView.setTextColor(textColor);
            }
        };
        actionBarBinding.rightImage.setVisibility(View.VISIBLE);
        actionBarBinding.rightImage.setOnClickListener(rightClick);
        actionBarBinding.rightImage.setImageResource(R.mipmap.team_ask);

        // First tab is "offline members", second "online members", matching fragment types "1" and
        // "2" below.
        statusTitles.add("未上线队员");
        statusTitles.add("已上线队员");

        navigator = new CommonNavigator(this);
        //把tab均分屏幕宽度
        navigator.setAdjustMode(true);
        // The title adapter receives this activity, presumably to read statusTitles and drive page
        // switches; adjust mode splits the two tabs evenly across the width.
        TeamTabNavigatorAdapter titleAdapter = new TeamTabNavigatorAdapter(this);
        //设置标题部分适配器
        navigator.setAdapter(titleAdapter);
        binding.tabIndicator.setNavigator(navigator);
        //用来关联ViewPager和指示器
        binding.pager.registerOnPageChangeCallback(new IndicatorPageListener(binding.tabIndicator));

        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        // Type "1" page; setArguments keeps this Bundle reference.
        teamListFragment = new MyTeamFragment();
        teamListFragment.setArguments(bundle);
        fragments.add(teamListFragment);
        // A fresh Bundle is needed because the first fragment still holds the old one; writing "2"
        // into it would turn both pages into type "2".
        bundle = new Bundle();
        bundle.putString("type", "2");
        MyTeamFragment listFragment = new MyTeamFragment();
        listFragment.setArguments(bundle);
        fragments.add(listFragment);
        //设置方向
        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //不保存页面状态
        binding.pager.setSaveEnabled(false);

        TeamPagerAdapter pagerAdapter = new TeamPagerAdapter(this, fragments);
        binding.pager.setAdapter(pagerAdapter);
        //设置紧邻页面的缓存
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.registerOnPageChangeCallback(new TeamPageChangeCallback(this));
    }

    /**
     * Fills the header from the first page of the team list: avatar, team name and code, badge,
     * and the two tabs' words for a member, a leader or someone without a team.
     */
    public void setTeamInfo(MyTeamEntity.MyTeam myTeam) {
        // Stored before any view work so onClick sees the same record the labels were built from.
        this.myTeam = myTeam;
        ImageLoader.loadImage(this, myTeam.getMy_avatar(), binding.avatarImage);
        // Team id "0" means no team: the badge is hidden but keeps its space (INVISIBLE), the
        // footer is removed (GONE), and the tabs offer "found team" and "join team".
        if ("0".equals(myTeam.getTeam_id())) {
            binding.detailText.setText("暂无战队信息");
            binding.badgeImage.setVisibility(View.INVISIBLE);
            binding.footerText.setVisibility(View.GONE);
            binding.secondTab.setText("成立战队");
            binding.firstTab.setText("加入战队");
            binding.subtitleText.setText(myTeam.getMy_name());
        } else {
            // Leader: team_status "0" makes firstTab read "undo disband"; any other status makes
            // it read "disband team". onClick repeats these tests to choose its action.
            if (myTeam.getIs_leader() == 1) {
                binding.detailText.setText("战队名称:" + myTeam.getTeam_name());
                binding.secondTab.setText("修改战队名");
                binding.subtitleText.setText(myTeam.getMy_name() + " (队长)");
                if ("0".equals(myTeam.getTeam_status())) {
                    binding.firstTab.setText("撤销解散");
                } else {
                    binding.firstTab.setText("解散战队");
                }
            } else {
                // A non-leader member sees "quit team" on firstTab and can still found a team of
                // their own from secondTab.
                binding.subtitleText.setText(myTeam.getMy_name() + " (队员)");
                binding.secondTab.setText("成立战队");
                binding.detailText.setText("战队名称:" + myTeam.getTeam_name());
                binding.firstTab.setText("退出战队");
            }
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.footerText.setVisibility(View.VISIBLE);
            binding.footerText.setText("战队编号:" + myTeam.getTeam_code());
        }
        // The invite count is shown in every case, with or without a team.
        binding.titleText.setText("累计邀请好友：" + myTeam.getMy_invite() + "名");
        // With no badge URL, the default picture is set as the view's background; a URL is loaded
        // through ImageLoader instead.
        if (TextUtils.isEmpty(myTeam.getTeam_img())) {
            binding.badgeImage.setBackgroundResource(R.mipmap.eng_insurmountable);
        } else {
            ImageLoader.loadImage(this, myTeam.getTeam_img(), binding.badgeImage);
        }
    }

    /**
     * Type 1 titles the pop-up "rename team", any other value "found team"; the same type goes to
     * TeamNameCallback, which acts on it.
     */
    public final void showTeamNamePopup(int type) {
        String title;
        if (type == 1) {
            title = "修改战队名称";
        } else {
            title = "成立战队";
        }
        SetTeamNamePopup popup = new SetTeamNamePopup(this, new TeamNameCallback(type, this));
        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        popup.hintView.setText(title);
    }


    /**
     * Static helper taking the activity explicitly; it posts the image at filePath as a multipart
     * upload and sends the outcome to the activity's view model.
     */
    public static void uploadFile(MyTeamActivity activity, String filePath) {
        String realPath = filePath;
        // content:// 形式的地址先转换为文件路径
        if (realPath.contains("content://")) {
            Uri uri = Uri.parse(filePath);
            realPath = UriPathResolver.getPath(uri, activity);
        }
        InviteViewModel viewModel = activity.viewModel;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(realPath);
        builder.setType(MultipartBody.FORM);
        // The file becomes one form part named "file" under its own file name, for example
        // "a.jpg".
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
        // The request runs on the io scheduler and delivers to the main thread. Success goes to
        // UploadUrlConsumer and failure to UploadUrlErrorConsumer, and the subscription is
        // registered with the view model through addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).uploadFile(builder.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadUrlConsumer(viewModel), new UploadUrlErrorConsumer(viewModel)));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void onClick(View v) {
        // Every branch first requires myTeam. If it is still null, the click only reloads the
        // first page, which is expected to supply the record.
        if (v.getId() == R.id.addTeamView) {
            if (myTeam == null) {
                teamListFragment.refresh();
                return;
            }
            // The branches below follow the same tests setTeamInfo uses for firstTab's label: no
            // team opens the join search, a disbanding leader restores, any other leader disbands,
            // and a member quits.
            if ("0".equals(myTeam.getTeam_id())) {
                TeamPopupCallback teamPopupCallback = new TeamPopupCallback(this);
                TeamSearchDialog teamSearchDialog = new TeamSearchDialog(teamPopupCallback);
                teamSearchDialog.show(getSupportFragmentManager(), "active");
            } else {
                if (1 == myTeam.getIs_leader()) {
                    if ("0".equals(myTeam.getTeam_status())) {
                        // A leader whose team_status is "0" restores the team immediately with no
                        // confirmation; the result goes to ShareTypeConsumer or
                        // ShareTypeErrorConsumer.
                        viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).changeTeamStatus(myTeam.getTeam_id())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ShareTypeConsumer(viewModel), new ShareTypeErrorConsumer(viewModel)));
                    } else {
                        // Disbanding needs confirmation: confirm is wired to DisbandTeamListener
                        // and cancel to a dismiss listener, and only then is the pop-up shown.
                        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                        popup.titleView.setText("是否确认解散您的战队？");
                        popup.cancelView.setText("取消");
                        popup.confirmView.setText("确认");
                        DisbandTeamListener disbandListener = new DisbandTeamListener(this, popup);
                        popup.confirmView.setOnClickListener(disbandListener);
                        CommonPopupDismissListener popupDismissListener = new CommonPopupDismissListener(this, popup);
                        popup.cancelView.setOnClickListener(popupDismissListener);
                        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                    }
                } else {
                    SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                    // The warning repeats the once-a-month rule before a member quits; confirm
                    // goes to SystemMessageRequestClickListener.
                    popup.titleView.setText("每月只能退出以及加入战队一次，是否确认退出当前战队？");
                    popup.cancelView.setText("取消");
                    popup.confirmView.setText("确认");
                    SystemMessageRequestClickListener onClickListener = new SystemMessageRequestClickListener(this, popup);
                    popup.confirmView.setOnClickListener(onClickListener);
                    PopupDismissClickListener popupDismissClickListener = new PopupDismissClickListener(this, popup);
                    popup.cancelView.setOnClickListener(popupDismissClickListener);
                    popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }
        } else if (v.getId() == R.id.editTeamView) {
            if (myTeam == null) {
                teamListFragment.refresh();
                return;
            }
            // A leader with a real team renames it (type 1), and is_leader 0 founds a new team
            // (type 2). A leader with team id "0", or any other is_leader value, gets no pop-up.
            if (myTeam.getIs_leader() == 1 && !"0".equals(myTeam.getTeam_id())) {
                showTeamNamePopup(1);
            } else if (myTeam.getIs_leader() == 0) {
                showTeamNamePopup(2);
            }
        } else if (v.getId() == R.id.uploadImageView) {
            if (myTeam == null) {
                teamListFragment.refresh();
                return;
            }
            // Only leaders may upload a badge; everyone else gets a toast. When storage read
            // permission is still needed, the bottom avatar picker opens from the request's
            // callback rather than at once.
            if (myTeam.getIs_leader() == 1) {
                if (PermissionUtil.needsRequest(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionUtil.request(this, new PermissionCallback() {
                        @Override
                        public void onResult(Object obj) {
                            List<String> permissions = (List<String>) obj;
                            AvatarSelectPopup popup = new AvatarSelectPopup(MyTeamActivity.this, new AvatarSelectCallback(MyTeamActivity.this));
                            popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    AvatarSelectPopup popup = new AvatarSelectPopup(this, new AvatarSelectCallback(this));
                    popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            } else {
                ToastUtils.show("仅战队队长可以上传标示");
            }
        } else if (v.getId() == R.id.copyInviteCodeView) {
            if (myTeam == null) {
                teamListFragment.refresh();
                return;
            }
            // Copies team_code as plain text under the clip label "Label"; the value is whatever
            // the record holds, even for a user without a team.
            String teamCode = myTeam.getTeam_code();
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Label", teamCode);
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show("复制成功");
        }
    }

    /** The team-name pop-up's listener: mode 1 renames this screen's team, any other mode founds one. */
    public static class TeamNameCallback implements SetTeamNamePopup.OnTeamNameListener {
        /**
         * Same value showTeamNamePopup received: 1 on the rename path, 2 on the found path from
         * onClick.
         */
        public final int mode;
        public final MyTeamActivity owner;

        public TeamNameCallback(int mode, MyTeamActivity owner) {
            this.mode = mode;
            this.owner = owner;
        }
    }
}
