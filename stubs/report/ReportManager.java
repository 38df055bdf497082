// Stand-in for the QQ Open SDK's statistics reporter: the SDK's reports to Tencent are not rebuilt;
// each report is written to the log.
package report;

import android.util.Log;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(int type, String event, String code, String appId, String detail, long time,
                       int costTime, int count, String message) {
        Log.i("openSDK_LOG.Report", event + " " + code + " appId=" + appId + " " + message);
    }
}
