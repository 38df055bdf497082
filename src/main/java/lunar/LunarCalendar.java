package lunar;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * The Chinese lunar date of a solar (Gregorian) day, with the names used to show it: the
 * sexagenary year name (e.g. 甲辰), the zodiac animal and the day name (初一 … 三十).
 */
public final class LunarCalendar {

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private LunarCalendar() {
    }

    /**
     * @return {lunar year (Gregorian numbering), lunar month 1-12, lunar day 1-30, 1 if the month
     * is a leap month else 0}
     */
    public static long[] solarToLunar(int year, int month, int day) {
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(solar.getTimeInMillis());
        // EXTENDED_YEAR counts from 2637 BC, so 4661 is the lunar year that starts in 2024.
        long lunarYear = chinese.get(Calendar.EXTENDED_YEAR) - 2637;
        long lunarMonth = chinese.get(Calendar.MONTH) + 1;
        long lunarDay = chinese.get(Calendar.DAY_OF_MONTH);
        long leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH);
        return new long[]{lunarYear, lunarMonth, lunarDay, leap};
    }

    /** Sexagenary name of a lunar year, e.g. 2024 gives 甲辰. */
    public static String yearName(int lunarYear) {
        int offset = Math.floorMod(lunarYear - 4, 60);
        return STEMS[offset % 10] + BRANCHES[offset % 12];
    }

    /** Zodiac animal of a lunar year, e.g. 2024 gives 龙. */
    public static String yearAlias(int lunarYear) {
        return ANIMALS[Math.floorMod(lunarYear - 4, 12)];
    }

    /** Name of a lunar day: 1 gives 初一, 10 初十, 20 二十, 21 廿一, 30 三十. */
    public static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }
}
