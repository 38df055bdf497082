/*
 * Writes Android log entries whose tag combines "ZXingLite" with the class, method, file and line
 * of a stack frame chosen by fixed depth. This gives each message the location of the code that
 * logged it without the caller passing one.
 */
package util.bitmap;

import android.util.Log;

/**
 * Log工具类
 */
public class LogUtils
{
    public static final String TAG = "ZXingLite";

    /**
     * error日志输出
     */
    public static void logError(Throwable e)
    {
        Log.e(getCallerTag(), Log.getStackTraceString(e));
    }

    /**
     * Index 5 is fixed, so the tag names the right frame only when the call depth matches the
     * logXxx wrappers. A stack shorter than six frames throws ArrayIndexOutOfBoundsException.
     */
    public static String getCallerTag()
    {
        // Tag the log with the class, method, file and line of a frame further up the stack
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[5];
        // For example, this produces "ZXingLite|Foo.bar(Foo.java:42)".
        return TAG + "|" + String.format("%s.%s(%s:%d)",
                getSimpleClassName(traceElement.getClassName()),
                traceElement.getMethodName(),
                traceElement.getFileName(),
                traceElement.getLineNumber());
    }

    private static String getSimpleClassName(String className)
    {
        // With no dot, lastIndexOf gives -1, so the substring starts at 0 and the full name is
        // kept; for example, "a.b.Foo" becomes "Foo".
        int lastIndex = className.lastIndexOf(".");
        return className.substring(lastIndex + 1);
    }

    /**
     * debug日志输出
     */
    public static void logDebug(String message)
    {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.d(getCallerTag(), String.valueOf(message));
    }

    /**
     * warn日志输出
     */
    public static void logWarn(String message)
    {
        Log.w(getCallerTag(), String.valueOf(message));
    }

}
