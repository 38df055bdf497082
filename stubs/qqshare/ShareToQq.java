// Stand-in for the QQ Open SDK's QQShare as the app's inlined share code drives it: startShare hands
// the share to mobile QQ by an Intent started for a result (request code 10103, action "action_share");
// the listener waits in TencentListeners for QQ's reply. Without an app that takes it, onError(-6).
package qqshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import auth.AuthToken;
import open.TencentListeners;
import request.Request2;
import request.RequestSender;
import util.UrlUtils;

public class ShareToQq {
    public static final int REQUEST_CODE = 10103;

    public final AuthToken token;
    /** "1" web page, "2" image, "3" audio, "9" mini program. */
    public String shareType = "1";

    public ShareToQq(AuthToken token) {
        this.token = token;
    }

    /** The parameters every call to QQ carries: app id, signed-in user, platform. */
    public Bundle buildBaseParams() {
        Bundle bundle = new Bundle();
        bundle.putString("appid", token.appId);
        if (token.openId != null) {
            bundle.putString("openid", token.openId);
        }
        if (token.accessToken != null) {
            bundle.putString("access_token", token.accessToken);
        }
        bundle.putString("platform", "androidqz");
        return bundle;
    }

    public void startShare(Activity activity, Bundle params, RequestSender listener) {
        Bundle query = buildBaseParams();
        query.putAll(params);
        query.remove("imageLocalUrlArray");
        query.putString("cflag", String.valueOf(params.getInt("cflag", 0)));
        query.putString("req_type", shareType);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqapi://share/to_fri?src_type=app&version=1&" + UrlUtils.encodeBundle(query)));
        intent.putExtra("key_action", "action_share");
        intent.putExtra("key_params", params);
        TencentListeners.getInstance().putListener("action_share", listener);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            TencentListeners.getInstance().getListener("action_share");
            if (listener != null) {
                listener.onError(new Request2(-6, "QQ is not installed", e.getMessage()));
            }
        }
    }
}
