package auth;

/** The QQ sign-in of the app: its QQ app id and, once the user has signed in, the open id and access token. */
public class AuthToken {
    public final String appId;
    public String openId;
    public String accessToken;

    public AuthToken(String appId) {
        this.appId = appId;
    }
}
