// Stand-in for the QQ Open SDK's Tencent (share part). shareToQQ hands the share to the QQ app by an
// Intent started for a result; without QQ installed it reports onError, as the SDK does. QQ's reply
// comes back through the activity's onActivityResult to onActivityResultData / handleResultData, which
// read the reply's extras (key_error_code, key_error_msg, key_error_detail, key_response) and call the
// listener. Made through q6.d_2.b (createInstance).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final int REQUEST_QQ_SHARE = 10103;
    static final int ERROR_QQ_NOT_INSTALLED = -6;

    /** The listener of the share waiting for QQ's reply. */
    private static IUiListener pendingListener;

    protected final String appId;
    protected final Context context;

    protected Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (!isQQInstalled(activity)) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
                    }
                });
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri"));
        intent.setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("appid", appId);
        pendingListener = listener;
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    private static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) {
            return false;
        }
        IUiListener target = listener != null ? listener : pendingListener;
        pendingListener = null;
        if (target == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED && (data == null || !data.hasExtra("key_error_code"))) {
            target.onCancel();
            return true;
        }
        return handleResultData(data, target);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra("key_error_code", 0);
        if (code != 0) {
            listener.onError(new UiError(code, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return true;
        }
        String response = data.getStringExtra("key_response");
        JSONObject json;
        try {
            json = response == null || response.isEmpty() ? new JSONObject() : new JSONObject(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "response is not JSON", response));
            return true;
        }
        listener.onComplete(json);
        return true;
    }
}
