/*
 * getMessage checks the throwable's type in a fixed order and returns a fixed Chinese message for
 * connection, timeout, HTTP and JSON-parse failures. Any other throwable falls back to its own
 * message. parse, fromThrowable, describe and from all delegate to getMessage.
 */
package error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request's throwable into a message the user can read.
 */
public final class ErrorMessage {
    private ErrorMessage() {
    }

    public static String getMessage(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (throwable instanceof HttpException) {
            // The HTTP status is kept in the text, so a 404 gives 服务器错误(404).
            return "服务器错误(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        // instanceof is false for null, so a null throwable passes every test above and gets the
        // unknown-error text here.
        if (throwable == null || throwable.getMessage() == null) {
            return "未知错误";
        }
        return throwable.getMessage();
    }

    public static String parse(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String fromThrowable(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String describe(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String from(Throwable throwable) {
        return getMessage(throwable);
    }
}
