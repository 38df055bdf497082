// Stand-in for the QQ Open SDK's callback of a downloaded remote share image: code 0 puts the local copy in the
// share's params and starts the share; any other code (1 no image, 2 no storage, 3 failed) reports an error.
package qqshare;

import android.app.Activity;
import android.os.Bundle;

import request.Request2;
import request.RequestSender;

public class ImageLoadCallback {
    public final ShareToQq share;
    public final Bundle params;
    public final String title;
    public final String summary;
    public final Activity activity;
    public final RequestSender listener;

    public ImageLoadCallback(ShareToQq share, Bundle params, String title, String summary, Activity activity,
              RequestSender listener) {
        this.share = share;
        this.params = params;
        this.title = title;
        this.summary = summary;
        this.activity = activity;
        this.listener = listener;
    }

    public void onResult(int code, String path) {
        if (code == 0 && path != null) {
            params.putString("imageLocalUrl", path);
            params.putString("imageUrl", null);
            share.startShare(activity, params, listener);
        } else if (listener != null) {
            listener.onError(new Request2(-6, "image not available for the share", "code " + code));
        }
    }
}
