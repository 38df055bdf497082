// Stand-in for the QQ Open SDK's HttpUtils.encodeUrl: a Bundle as URL query text.
package util;

import android.os.Bundle;
import android.net.Uri;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encodeBundle(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
        }
        return builder.toString();
    }
}
