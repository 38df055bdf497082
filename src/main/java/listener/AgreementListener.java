package listener;

/** Told by WxLoginFragment when its login button is tapped with the privacy policy accepted. */
public interface AgreementListener {
    void onLoginClick();
}
