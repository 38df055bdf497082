package setup;

/** Whether the OpenInstall SDK has been started (BaseApplication.initThirdPartySdks, after privacy consent). */
public final class InstallState {

    private InstallState() {
    }

    public static boolean isReady() {
        return c1.b_2.a;
    }
}
