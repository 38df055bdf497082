package listener;

/**
 * How a login page tells its activity the outcome of a WeChat login.
 */
public interface LoginListener {
    /** @param state the login token, or empty when there is nothing more to do but close */
    void onLoginSuccess(String state);

    /** The user still has to register (bind a phone) first. */
    void onRegistry();
}
