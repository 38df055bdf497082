package install;

/**
 * Result of asking OpenInstall for this install's parameters: code is the SDK's result code (null
 * when the SDK was not ready and nothing was asked), data what came with the install.
 */
public interface InstallCallback {
    void onInstall(Integer code, Object data);
}
