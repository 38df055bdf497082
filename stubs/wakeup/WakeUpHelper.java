// Stand-in for OpenInstall's OpenInstall.getWakeUp. No network: the wake-up data comes from the Intent
// the app was opened with. An Intent with a data URI is a wake-up: its "channelCode" query parameter is
// the channel and the other query parameters, as a JSON object, are the bound data (e.g.
// ?invite_code=AB12 gives {"invite_code":"AB12"}). The adapter is called on the main looper.
package wakeup;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import wakeuplistener.WakeUpAdapter;
import wakeupmodel.WakeUpData;
import wakeupmodel.WakeUpError;

public class WakeUpHelper {
    static final String CHANNEL_PARAM = "channelCode";

    /** Returns whether the intent is a wake-up; only then is the adapter called. */
    public static boolean handleWakeUp(Intent intent, final WakeUpAdapter adapter) {
        if (intent == null || intent.getData() == null || adapter == null) {
            return false;
        }
        Uri uri = intent.getData();
        String channel = null;
        WakeUpError error = null;
        JSONObject bound = new JSONObject();
        try {
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    if (CHANNEL_PARAM.equals(name)) {
                        channel = uri.getQueryParameter(name);
                    } else {
                        bound.put(name, uri.getQueryParameter(name));
                    }
                }
            }
        } catch (JSONException | UnsupportedOperationException e) {
            error = new WakeUpError(-1, "bad wake-up URI: " + uri);
        }
        final WakeUpData data = new WakeUpData(channel == null ? "" : channel,
                bound.length() == 0 ? "" : bound.toString());
        final WakeUpError result = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onWakeUp(data, result);
            }
        });
        return true;
    }
}
