package util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FileUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private FileUtil() {
    }

    /** The form fields of a request as a JSON object body. */
    public static RequestBody toRequestBody(Map<String, ?> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    public static RequestBody toJsonBody(Map<String, ?> params) {
        return toRequestBody(params);
    }

    /** Straight-line distance between two points, in the points' unit. */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
