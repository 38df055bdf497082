// Stand-in for the QQ Open SDK's handler of an image compression: delivers CompressTask's result
// (what 0 with the path, else the failure code) to the callback on its looper's thread.
package qqshare;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CompressHandler extends Handler {
    public final ImageCompressCallback callback;

    public CompressHandler(Looper looper, ImageCompressCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onResult(msg.what, msg.what == 0 ? (String) msg.obj : null);
    }
}
