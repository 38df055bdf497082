/*
 * Handles a download started in the online-service web view. If a specific companion package is
 * installed, it opens that app through a custom URI scheme and closes the activity. Otherwise it
 * passes the download URL to any app that can view it.
 */
package app.journey.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;

import java.util.Objects;

public class OnlineServiceDownloadListener implements DownloadListener {

    public final OnlineServiceActivity activity;

    public OnlineServiceDownloadListener(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        boolean installed;
        Activity activity = this.activity;
        String app = "com.rennotix.yuanmeng.sign";
        Objects.requireNonNull(activity);
        try {
            if (TextUtils.isEmpty(app)) {
                installed = false;
            } else {
                // getPackageInfo throws when the package is not installed, and the catch turns
                // that into installed = false.
                activity.getPackageManager().getPackageInfo(app, 0);
                installed = true;
            }
        } catch (Exception unused) {
            installed = false;
        }
        if (installed) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("ymsign://")));
            // The activity closes once the companion app is launched, and the return skips the URL
            // fallback.
            this.activity.finish();
            return;
        }
        activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            // If no app can handle the URL, the failure is only logged and the activity stays
            // open.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
