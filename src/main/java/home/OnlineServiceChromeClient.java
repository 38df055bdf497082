package home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;

/**
 * File picking for the online-service page: a file input opens the system picker (request 200),
 * whose answer OnlineServiceActivity.onActivityResult hands to the kept callback.
 */
public class OnlineServiceChromeClient extends WebChromeClient {

    public final OnlineServiceActivity activity;

    public OnlineServiceChromeClient(OnlineServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A chooser still open is answered with nothing before the new one takes its place.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 200);
        } catch (ActivityNotFoundException e) {
            activity.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }
}
