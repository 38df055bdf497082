// Stand-in for OpenInstall's AppWakeUpAdapter: receives the wake-up data, or an error.
package wakeuplistener;

import wakeupmodel.WakeUpData;
import wakeupmodel.WakeUpError;

public interface WakeUpAdapter {
    void onWakeUp(WakeUpData data, WakeUpError error);
}
