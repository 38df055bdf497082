/*
 * Builds a diagnostics text block from device and account values and lets the user copy it.
 * initView gathers the OAID, the app name and version, and the device brand, model and OS version.
 * It adds the current time in milliseconds, a fixed tag, a flag read from SpUtils and the user id,
 * writing each as a prefixed line into footerText. Tapping the log view copies that text to the
 * system clipboard.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.anythink.core.api.ATDeviceUtils;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import app.binding.ThreeTextBinding;
import com.rennotix.yuanmeng.journey.utils.AppInfoUtils;
import com.rennotix.yuanmeng.journey.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugSimpleActivity extends BaseActivity<NoViewModel, ThreeTextBinding> implements View.OnClickListener {
    private static final String TAG = "DebugActivity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView() {
        setBarVisible(true);
        binding.setClickHandler(this);
        setTitle("应用异常诊断");

        String oaid = ATDeviceUtils.getOaid();

        String app = AppInfoUtils.getAppName(this) + " " + AppInfoUtils.getVersionName(this) + " " + DateUtils.getDeviceBrand() + " " +
                DateUtils.getDeviceModel() + " " + DateUtils.getOsVersion();
        // Epoch milliseconds taken when the screen is built, so the copied text records when it
        // was produced, not when it was copied.
        long b = System.currentTimeMillis();
        String c = "ymxzc";
        boolean isLogout = SpUtils.getInstance().getInt("usage_power") == 0;
        String u = UserManager.getInstance().getUserId();
        StringBuilder sb = new StringBuilder();
        sb.append("o:").append(oaid).append("\n");
        sb.append("a:").append(app).append("\n");
        sb.append("b:").append(b).append("\n");
        sb.append("c:").append(c).append("\n");
        sb.append("d:").append(isLogout).append("\n");
        sb.append("u:").append(u).append("\n");
        // Each value sits on its own "key:value" line, for example "b:" followed by the
        // millisecond timestamp. A blank line and a note come after them, and the copy includes
        // everything shown, note included.
        sb.append("\n").append("*数据仅供开发人员调试使用，点击文字复制内容");
        binding.footerText.setText(sb.toString());

    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_log) {
            copyToClipboard(binding.footerText.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Replaces the primary clip with a plain-text clip and confirms with a toast. The "Label"
     * argument is the clip's description, not part of the pasted text.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("Label", text);

        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }


    private String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
