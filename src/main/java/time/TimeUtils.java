package time;

/**
 * Durations given in whole seconds, written in minutes and seconds.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** 75 gives "1分15秒", 45 gives "45秒". */
    public static String formatTime(int seconds) {
        return formatSeconds(seconds) + "秒";
    }

    /** Like formatTime without the trailing unit, for callers that append "秒": 75 gives "1分15". */
    public static String formatSeconds(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int minutes = seconds / 60;
        int rest = seconds % 60;
        return minutes > 0 ? minutes + "分" + rest : String.valueOf(rest);
    }
}
