// Stand-in for the QQ Open SDK's constants as the app's inlined share code reads them: the folder name,
// under the app's Images dir, that local images are copied into before they are handed to QQ.
package open;

public final class OpenConstants {
    public static final String shareImageName = "qq_share";

    private OpenConstants() {
    }
}
