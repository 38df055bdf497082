package invite;

import request.Request2;
import request.RequestSender;

/** Reports a failed QQ result to its listener as an error with code, message and detail. */
public final class ErrorNotifier {

    private ErrorNotifier() {
    }

    public static void notifyError(int code, String message, String detail, RequestSender listener) {
        if (listener != null) {
            listener.onError(new Request2(code, message, detail));
        }
    }
}
