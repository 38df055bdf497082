// Stand-in for the QQ Open SDK's Tencent as the app's inlined share code reads it (request.TencentClient):
// the signed-in open id and the QQ auth holding the app's token. BaseApplication's q6.d_2 is one.
package request;

import android.content.Context;

import auth.AuthToken;

import com.tencent.tauth.Tencent;

public class TencentClient extends Tencent {
    /** The QQ auth of the app (QQAuth): its token carries the app id. */
    public static class Auth {
        public final AuthToken token;

        public Auth(AuthToken token) {
            this.token = token;
        }
    }

    public String openId;
    public final Auth auth;

    protected TencentClient(String appId, Context context) {
        super(appId, context);
        this.auth = new Auth(new AuthToken(appId));
    }
}
