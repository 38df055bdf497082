package calendar;

/** Names of the lunar months, indexed by month number 1-12 (index 0 is unused). */
public final class CalendarTexts {

    public static final String[] lunarMonths = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private CalendarTexts() {
    }
}
