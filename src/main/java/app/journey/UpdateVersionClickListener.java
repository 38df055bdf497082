/*
 * Runs one button of the update dialog. Type 0 downloads the new APK inside the app, and
 * ApkDownloadListener feeds the download progress back into the dialog. Any other type opens the
 * update URL with a VIEW intent. In both cases a non-compulsory update closes the dialog after the
 * action, and a compulsory one leaves it open.
 */
package app.journey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.ApkDownloader;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.UpdateVersionEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;

public final class UpdateVersionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final UpdateVersionEntity.UpdateVersion updateVersion;

    /**
     * 0 selects the in-app download and every other value selects the browser path;
     * UpdateVersionConsumer passes 0 for the primary button and 1 for the secondary.
     */
    public final int type;

    public UpdateVersionClickListener(SettingsActivity activity, UpdateVersionEntity.UpdateVersion updateVersion, int type) {
        this.type = type;

        this.activity = activity;

        this.updateVersion = updateVersion;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Download the APK inside the app
                String url = this.updateVersion.getUrl();
                ApkDownloader.DownloadBuilder builder = new ApkDownloader.DownloadBuilder(this.activity);
                // The file is named after the app label, so a label of Foo gives Foo.apk.
                String apkName = this.activity.getString(R.string.app_name) + ".apk";
                builder.apkName = apkName;
                builder.apkUrl = url;
                // notification icon resource
                builder.smallIcon = R.mipmap.ic_launcher;
                builder.onDownloadListeners.add(new ApkDownloadListener(this.activity));
                builder.build().download();
                // Only a compulsory flag of 0 dismisses, so the dialog of a compulsory update
                // stays up and can still show progress.
                if (this.updateVersion.getCompulsoryFlag() == 0) {
                    this.activity.updateDialog.dismiss();
                }
                break;
            }
            default: {
                // open web url
                String url = this.updateVersion.getUrl();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // startActivity throws if no app handles the URL; the error is only printed and
                // the dismiss step below still runs.
                try {
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.updateVersion.getCompulsoryFlag() == 0) {
                    this.activity.updateDialog.dismiss();
                }
                break;
            }
        }
    }
}
