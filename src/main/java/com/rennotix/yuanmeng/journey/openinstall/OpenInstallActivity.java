/*
 * Entry screen that reads install wake-up data and then moves on to SplashActivity. onCreate hands
 * the launch intent to WakeUpHelper.handleWakeUp; if that returns false the splash opens at once,
 * otherwise wakeUpListener is called back. onNewIntent passes later intents to the same listener.
 */
package com.rennotix.yuanmeng.journey.openinstall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rennotix.yuanmeng.journey.entity.OpenInstallData;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import wakeuplistener.WakeUpAdapter;

import wakeupmodel.WakeUpData;
import wakeupmodel.WakeUpError;

import wakeup.WakeUpHelper;

import app.common.AppPreferences;

public class  OpenInstallActivity extends AppCompatActivity {
    /**
     * The two checks inside are exact opposites, so each callback opens the splash once: valid
     * non-empty data takes the first branch, and an error, null or empty data takes the second.
     */
    public WakeUpAdapter wakeUpListener = new WakeUpAdapter() {
        @Override
        public void onWakeUp(WakeUpData appData, WakeUpError error) {
            if (error == null && appData != null) {
                if (!appData.isEmpty()) {
                    /* 唤醒参数 */
                    System.out.println("OpenInstall getWakeUp : wakeupData = " + appData.toString());

                    String bindData = appData.bindData;
                    OpenInstallData openInstallData = null;
                    try {
                        // Malformed bindData throws a JsonParseException subtype and leaves
                        // openInstallData null; the splash still opens.
                        openInstallData = new Gson().fromJson(bindData, OpenInstallData.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Only a non-empty invite code is saved, under the "invite_code" key.
                    if (openInstallData != null && !TextUtils.isEmpty(openInstallData.getInvite_code())) {
                        AppPreferences.getInstance().putString("invite_code", openInstallData.getInvite_code());
                    }

                    Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            if (error != null || appData == null || appData.isEmpty()) {
                Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!WakeUpHelper.handleWakeUp(getIntent(), wakeUpListener)) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpListener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("openInstall 后台启动了install界面");
        WakeUpHelper.handleWakeUp(intent, wakeUpListener);
    }
}
