// Stand-in for the QQ Open SDK's UIListenerManager (open.TencentListeners): keeps the listener of each
// QQ call by its action until QQ's reply comes back through onActivityResult, and turns a reply Intent
// (key_error_code, key_error_msg, key_error_detail, key_response) into the listener's call.
package open;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import request.Request2;
import request.RequestSender;

public final class TencentListeners {
    private static final TencentListeners INSTANCE = new TencentListeners();

    private final Map<String, RequestSender> listeners = new HashMap<>();

    private TencentListeners() {
    }

    public static TencentListeners getInstance() {
        return INSTANCE;
    }

    public synchronized void putListener(String action, RequestSender listener) {
        listeners.put(action, listener);
    }

    /** The listener waiting for this action's reply; it is handed out once. */
    public synchronized RequestSender getListener(String action) {
        return listeners.remove(action);
    }

    public void handleResultData(Intent data, RequestSender listener) {
        if (listener == null) {
            return;
        }
        if (data == null) {
            listener.onCancel();
            return;
        }
        int code = data.getIntExtra("key_error_code", 0);
        if (code != 0) {
            listener.onError(new Request2(code, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new Request2(-4, "json error", response));
        }
    }
}
