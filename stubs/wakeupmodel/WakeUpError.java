// Stand-in for OpenInstall's wake-up Error: why wake-up data could not be had.
package wakeupmodel;

public class WakeUpError {
    public final int errorCode;
    public final String errorMsg;

    public WakeUpError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "WakeUpError{" + errorCode + ", " + errorMsg + "}";
    }
}
