/*
 * Wraps type, id and files in a Request2 and hands it to the given sender in one call.
 */
package app.journey;

import request.Request2;
import request.RequestSender;

public final class ActionHelper {
    public static void dispatch(int type, String id, String files, RequestSender sender) {
        sender.send(new Request2(type, id, files));
    }
}
