// Stand-in for the QQ Open SDK's Tencent under its shrunk name q6.d_2, as BaseApplication calls it (a TencentClient):
// static b(appId, context) = createInstance (null without an app id), field b = the FileProvider
// authorities used for shared local files.
package q6;

import android.content.Context;

import request.TencentClient;

public class d_2 extends TencentClient {
    private static d_2 instance;

    public String b;

    private d_2(String appId, Context context) {
        super(appId, context);
    }

    public static synchronized d_2 b(String appId, Context context) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        if (instance == null || !appId.equals(instance.appId)) {
            instance = new d_2(appId, context);
        }
        return instance;
    }
}
