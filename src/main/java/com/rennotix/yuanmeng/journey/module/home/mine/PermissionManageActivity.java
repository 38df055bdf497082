/*
 * Lists the runtime permissions the app may ask for, each with its current grant state, plus a
 * clipboard-reading switch kept in SpUtils and a button that closes the app. The list and its
 * adapter are built on the first onResume and refilled from fresh PermissionUtils checks on every
 * later resume. Changes made in system settings therefore show up when the user returns. Tapping
 * any permission row opens this app's system details settings, and the clipboard switch flips a
 * stored deny flag. The action text asks for confirmation before it starts MainActivity and posts
 * CloseAppEvent.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityPermissionManageBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutClipBoardPermissionBinding;
import com.rennotix.yuanmeng.journey.entity.PermissionManageBean;
import com.rennotix.yuanmeng.journey.event.CloseAppEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.PermissionManageAdapter;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/permission/manage")
public class PermissionManageActivity extends BaseActivity<NoViewModel, ActivityPermissionManageBinding>
        implements View.OnClickListener {
    /**
     * buildPermissionList clears and refills this list on each call, so every call returns this
     * same list object.
     */
    private List<PermissionManageBean> permissions = new ArrayList<>();
    private PermissionManageAdapter adapter;
    /**
     * Inflated once as the adapter's footer. updateClipBoardToggle dereferences it, so it must be
     * set before that call runs.
     */
    private LayoutClipBoardPermissionBinding clipBoardBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        setBarVisible(true);
        setTitle("系统权限管理");
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.titleView.setText("为了向您提供更好的用户体验，" + getString(R.string.app_name) + "在特定场景可能需要向您申请以下系统权限");
    }

    private List<PermissionManageBean> buildPermissionList() {
        permissions.clear();
        // The third argument is the negation of isDenied, so it is true unless the permission is
        // reported as denied.
        permissions.add(new PermissionManageBean("允许访问运动与健康权限",
                "您获取展示与记录步数时，需要您授权", !PermissionUtils.isDenied(this, "android.permission.ACTIVITY_RECOGNITION")));
        permissions.add(new PermissionManageBean("允许访问相册/存储权限",
                "您分享照片、保存照片、修改头像时，需要您授权", !PermissionUtils.isDenied(this, "android.permission.WRITE_EXTERNAL_STORAGE")));
        return permissions;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume creates the adapter, the click handler and the footer. Later resumes
        // only refresh the rows, so returning from settings shows updated states without adding a
        // second footer.
        if (adapter == null) {
            adapter = new PermissionManageAdapter(buildPermissionList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Every row opens the same app-details settings screen for this package, and
                    // position is not used. If no activity resolves the intent, the exception is
                    // caught and a toast is shown instead.
                    try {
                        Intent localIntent = new Intent();
                        // 直接进入手机中的设置界面
                        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(localIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("跳转异常,请联系客服");
                    }
                }
            });

            if (clipBoardBinding == null) {
                clipBoardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_clip_board_permission, null, false);
                adapter.addFooterView(clipBoardBinding.getRoot());
                clipBoardBinding.setClickListener(this);
            }
        } else {
            adapter.setList(buildPermissionList());
        }
        // Runs on every resume, after the footer exists, so the switch image matches the stored
        // flag.
        updateClipBoardToggle();
    }

    private void updateClipBoardToggle() {
        clipBoardBinding.titleText.setText("剪切板读取权限");
        clipBoardBinding.contentText.setText("关闭后，将无法自动识别您复制的口令以展示相应内容");

        // The stored flag means denied. True shows the normal (off) toggle image and false shows
        // the red selected one.
        if (SpUtils.getInstance().getBoolean("clip_board_p_deny")) {
            clipBoardBinding.imageView.setBackgroundResource(R.mipmap.ic_toggle_normal);
        } else {
            clipBoardBinding.imageView.setBackgroundResource(R.mipmap.ic_toggle_red_select);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_toggle) {
            // 切换剪切板权限状态
            boolean b = SpUtils.getInstance().getBoolean("clip_board_p_deny");
            // clip is the new deny value. Example: if the stored value is false, clip is true, the
            // off image is shown and true is written. The next tap reverses both.
            boolean clip = !b;
            if (clip) {
                clipBoardBinding.imageView.setBackgroundResource(R.mipmap.ic_toggle_normal);
            } else {
                clipBoardBinding.imageView.setBackgroundResource(R.mipmap.ic_toggle_red_select);
            }
            SpUtils.getInstance().putBoolean("clip_board_p_deny", clip);


        } else if (view.getId() == R.id.action_text_view) {
            SystemMessageCommonPopup authPopup = new SystemMessageCommonPopup(PermissionManageActivity.this);
            authPopup.titleView.setText("确定要关闭圆梦新征程吗？");

            authPopup.cancelView.setText("取消");
            authPopup.confirmView.setText("关闭");
            authPopup.confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MainActivity is started before CloseAppEvent is posted, and any closing is
                    // left to the event's subscribers.
                    Intent intent = new Intent(PermissionManageActivity.this, MainActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new CloseAppEvent());

                }
            });
            authPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }
}
