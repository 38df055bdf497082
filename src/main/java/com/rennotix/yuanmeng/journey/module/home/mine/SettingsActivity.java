/*
 * Runs the settings screen: it shows the app's version and sends each tapped row to logout, avatar
 * change, chat-id binding, province choice, nickname or password editing, account deletion, web
 * pages, a version check, or the reset and debug screens. Network results come back as LiveData on
 * the view model, and the observers for them are registered in initView. A new avatar moves in
 * steps: uploadAvatar sends the file, a URL emitted on avatarUrl is saved as the profile's avatar,
 * and a true verifyResult shows a toast and reloads the profile. The click handlers read userInfo,
 * chatId and province, and while userInfo is null they only reload the profile.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.binding.ProfileMenuBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.event.LogoutEvent;
import com.rennotix.yuanmeng.journey.event.RefreshSettings;
import com.rennotix.yuanmeng.journey.module.login.DeleteAccountActivity;
import com.rennotix.yuanmeng.journey.module.login.ResetPwdActivity;
import com.rennotix.yuanmeng.journey.popup.AvatarSelectPopup;
import com.rennotix.yuanmeng.journey.popup.BindChatIdPopup;
import com.rennotix.yuanmeng.journey.popup.ProvincePopup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import org.greenrobot.eventbus.EventBus;

import app.journey.AvatarSelectListener;
import app.journey.ThrowableConsumer;
import app.journey.UpdateVersionConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.FileUtil;
import util.TimeUtils;

import viewmodel.AvatarUrlConsumer;
import viewmodel.AvatarUrlErrorConsumer;
import viewmodel.SaveFlagConsumer;
import viewmodel.SaveFlagErrorConsumer;
import viewmodel.UserProfileViewModel;
import viewmodel.VerifyResultConsumer;
import viewmodel.VerifyResultErrorConsumer;

import app.common.AppPreferences;
import app.common.MapDataManager;
import app.common.PermissionUtil;
import app.common.UriPathResolver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import ui.dialogs.UpdateDialog;

import api.ApiService;

import app.ui.misc.ResultObserver;

import network.RetrofitClient;

import permission.PermissionCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import toast.ToastUtils;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity<UserProfileViewModel, ProfileMenuBinding> implements View.OnClickListener {

    /**
     * Profile behind this screen; while it is null, the edit, password and province rows start a
     * profile reload instead of opening anything.
     */
    public UserInfoEntity.UserInfo userInfo;
    /**
     * A null or empty value means no chat id is bound, and that is the only case in which the bind
     * row opens its pop-up.
     */
    public String chatId;
    /**
     * Passed to the province pop-up as the starting selection.
     */
    public String province;
    public UpdateDialog updateDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setup;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each observer is tied to this activity's lifecycle, so values emitted after the screen is
     * destroyed are not delivered to it.
     */
    @Override
    public void initView() {
        // The emitted value is never checked: true, false or null alike clear the shared state and
        // the stored token, post LogoutEvent and close the screen.
        viewModel.saveResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Boolean result = (Boolean) value;
                MapDataManager.getInstance().state = "";
                AppPreferences.getInstance().putString("token", "");
                ToastUtils.show("退出登录");
                EventBus.getDefault().post(new LogoutEvent());
                finish();
            }
        });
        // Only a non-empty URL becomes a user-info update with the single field avatar; null or
        // empty values are dropped, and the request's disposable is kept by the view model.
        viewModel.avatarUrl.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                String avatarUrl = (String) value;
                if (!TextUtils.isEmpty(avatarUrl)) {
                    UserProfileViewModel model = viewModel;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("avatar", avatarUrl);
                    model.addDisposable(RetrofitClient.getInstance().getRetrofit("http://203.0.113.10:9085/").create(ApiService.class)
                            .updateUserInfo(FileUtil.toRequestBody(map))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VerifyResultConsumer(model), new VerifyResultErrorConsumer(model)));
                }
            }
        });
        // Only the LiveData returned by this first call is observed; the later loadUserProfile
        // calls on this screen ignore their return values.
        viewModel.loadUserProfile().observe(this, new ResultObserver(this));
        viewModel.verifyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null and false are both ignored, so only true shows the toast and reloads the
                // profile.
                if (aBoolean != null && aBoolean) {
                    ToastUtils.show("头像修改成功");
                    viewModel.loadUserProfile();
                }
            }
        });
        // Same rule as verifyResult: only true triggers the toast and the reload.
        viewModel.profileUpdateResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    ToastUtils.show("修改成功");
                    viewModel.loadUserProfile();
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("设置");
        setEventBusEnabled(true);
        binding.setClickHandler(this);

        // Builds "V" + versionName + " build " + versionCode, so name 1.2.0 with code 12 shows
        // "V1.2.0 build 12"; a failed lookup appends the text null, giving "Vnull build null".
        StringBuilder versionText = new StringBuilder("V");
        PackageManager packageManager = getPackageManager();
        Integer versionCode = null;
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }
        versionText.append(versionName).append(" build ");
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.badgeView.setText(versionText.append(versionCode).toString());
    }

    /**
     * Dispatches on the clicked view's id; each branch stands alone and any id that matches no
     * branch does nothing.
     */
    @Override
    public void onClick(View v) {
        // The row with id layout_refresh_qr_code sends the logout request on the io thread and
        // handles the reply on the main thread, with the view model holding the subscription.
        if (v.getId() == R.id.layout_refresh_qr_code) {
            UserProfileViewModel model = viewModel;
            model.addDisposable(RetrofitClient.getInstance().getRetrofit("http://203.0.113.10:9085/").create(ApiService.class)
                    .logout().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveFlagConsumer(model), new SaveFlagErrorConsumer(model)));
        } else if (v.getId() == R.id.btn_change_avatar) {
            // With the read-storage permission already held, the avatar pop-up opens at once;
            // otherwise it opens from the permission callback, which does not inspect the list of
            // permissions it receives.
            if (PermissionUtil.lacksPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                PermissionUtil.request(this, new PermissionCallback() {
                    @Override
                    public void onResult(Object param) {
                        List<String> permissions = (List<String>) param;
                        new AvatarSelectPopup(SettingsActivity.this, new AvatarSelectListener(SettingsActivity.this)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            } else {
                new AvatarSelectPopup(SettingsActivity.this, new AvatarSelectListener(SettingsActivity.this)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        } else if (v.getId() == R.id.btn_bind) {
            // Once a chat id exists, a tap on this row does nothing; after a successful bind the
            // profile is reloaded so the new id can be picked up.
            if (TextUtils.isEmpty(chatId)) {
                new BindChatIdPopup(SettingsActivity.this, new BindChatIdPopup.OnBindSuccessListener() {
                    @Override
                    public void onBindSuccess() {
                        viewModel.loadUserProfile();
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        } else if (v.getId() == R.id.btn_change_province) {
            // These three rows need the profile, so while it is missing a tap only starts a
            // reload, and the user has to tap again once it arrives.
            if (userInfo == null) {
                viewModel.loadUserProfile();
            } else {
                new ProvincePopup(SettingsActivity.this, province, new SettingsProvinceListener(SettingsActivity.this)).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        } else if (v.getId() == R.id.btn_edit) {
            if (userInfo == null) {
                viewModel.loadUserProfile();
            } else {
                //跳转修改昵称
                Intent intent = new Intent(SettingsActivity.this, EditUserNicknameActivity.class);
                // The extra keys nickname, avatar and province are what the edit screen receives;
                // values are copied from the profile at tap time.
                intent.putExtra("nickname", userInfo.getName());
                intent.putExtra("avatar", userInfo.getAvatar());
                intent.putExtra("province", userInfo.getProvince());
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btn_reset_pwd) {
            if (userInfo == null) {
                viewModel.loadUserProfile();
            } else {
                //跳转重置密码
                Intent intent = new Intent(SettingsActivity.this, ResetPwdActivity.class);
                // The reset screen gets the profile's mobile number under the key phone.
                intent.putExtra("phone", userInfo.getMobile());
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btn_cancel) {
            //跳转注销
            Intent intent = new Intent(SettingsActivity.this, DeleteAccountActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_agreement) {
            // Both document rows open the routed web page with a url and a page_name, taking the
            // title from string resources.
            ARouter.getInstance().build("/web/view").withString("url", "http://app.example/agreement.html").withString("page_name", getString(R.string.user_agreement))
                    .navigation();
        } else if (v.getId() == R.id.btn_privacy_policy) {
            ARouter.getInstance().build("/web/view").withString("url", "http://app.example/policy.html").withString("page_name", getString(R.string.privacy_policy))
                    .navigation();
        } else if (v.getId() == R.id.btn_check_version) {
            // The version check goes to a different host from the other requests and sends an app
            // id, a device id from TimeUtils and the platform name; UpdateVersionConsumer receives
            // the reply and ThrowableConsumer receives any error.
            viewModel.addDisposable(RetrofitClient.getInstance().getRetrofit("http://203.0.113.11:9085/").create(ApiService.class)
                    .checkVersion("YOUR_UNI_APP_ID", TimeUtils.getDeviceId(this), "android").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateVersionConsumer(this), new ThrowableConsumer(this)));
        } else if (v.getId() == R.id.btn_reset) {
            startActivity(new Intent(SettingsActivity.this, ResetStepActivity.class));
        }else if (v.getId()==R.id.btn_debug) {
            startActivity(new Intent(SettingsActivity.this, DebugActivity.class));
        }
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread whatever thread posted
     * RefreshSettings.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshSettings event) {
        viewModel.loadUserProfile();
    }

    /**
     * 以 multipart 表单上传所选头像文件
     */
    public static void uploadAvatar(SettingsActivity activity, String path) {
        // content:// 形式的地址先转换为文件路径
        String filePath = path.contains("content://") ? UriPathResolver.getPath(Uri.parse(path), activity) : path;
        UserProfileViewModel model = activity.viewModel;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(filePath);
        builder.setType(MultipartBody.FORM);
        // The file is read when the request body is written on the io scheduler, not here, so a
        // missing file shows up as a request error rather than at this line.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The upload is a single form part named file that carries the file's own name, for
        // example avatar.jpg for /x/avatar.jpg.
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
        model.addDisposable(RetrofitClient.getInstance().getRetrofit("http://203.0.113.10:9085/").create(ApiService.class)
                .uploadFile(builder.build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarUrlConsumer(model), new AvatarUrlErrorConsumer(model)));
    }


    /**
     * Crop step for the picture selector: it crops to a square at most 200 by 200 pixels with the
     * bottom controls hidden, and loads images through Glide.
     */
    public class ImageCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            // 是否隐藏底部容器，默认显示
            options.setHideBottomControls(true);
            // 设置比例为 1:1
            options.withAspectRatio(1, 1);
            // 设置图片最大输出大小，单位像素
            options.withMaxResultSize(200, 200);

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // 自定义图片加载引擎
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, final ImageView imageView) {
                    // Preview images in the crop screen are loaded at 180 by 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, final int maxWidth, final int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap no larger than the size the crop view asks for; a null
                    // callback is tolerated in both outcomes.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the load is cleared the callback receives null, so the crop
                            // view learns that no bitmap is available.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }

            });
            // Started from the fragment's activity, but the result is returned to the fragment
            // under the given requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /** The province pop-up's listener: confirming a province saves it to this screen's profile. */
    public static class SettingsProvinceListener implements ProvincePopup.OnProvinceSelectListener {
        /**
         * Activity this listener acts on, handed in by the province row's click handler when the
         * pop-up is built.
         */
        public final SettingsActivity owner;

        public SettingsProvinceListener(SettingsActivity owner) {
            this.owner = owner;
        }
    }
}
