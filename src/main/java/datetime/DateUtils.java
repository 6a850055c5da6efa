/*
 * Formats timestamps and tests whether a time falls on the current day, using shared static
 * formatters and calendars plus a lazily created instance for formatDateTime.
 */
package datetime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static DateUtils instance;

    /**
     * Creates one pattern formatter in the default locale on the first call and reuses it
     * afterwards.
     */
    public static String formatDate(long time) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return dateFormat.format(time);
    }

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    static {
        calendar = Calendar.getInstance(Locale.CHINA);
        otherCalendar = Calendar.getInstance(Locale.CHINA);
        hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        justNowText = "刚刚";
        yearMonthDayFormat = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
        monthDayFormat = new SimpleDateFormat("M月d日", Locale.CHINA);
        hourFormat = new SimpleDateFormat("HH:00:00", Locale.CHINA);
    }

    /**
     * These static fields have no initializers, so the values set in the static block above are
     * kept; adding an initializer here would overwrite them, because static initializers run in
     * source order.
     */
    public static Calendar calendar;
    public static Calendar otherCalendar;

    public static SimpleDateFormat hourMinuteFormat;
    public static String justNowText;
    public static SimpleDateFormat yearMonthDayFormat;
    public static SimpleDateFormat monthDayFormat;
    public static SimpleDateFormat hourFormat;

    public static SimpleDateFormat dateFormat;

    public String formatDateTime(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(millis);
    }

    /**
     * Compares year and day of year against now in the default time zone; for example, 23:59
     * yesterday and 00:01 today give false.
     */
    public static boolean isSameDay(long time) {
        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarMessage = Calendar.getInstance();
        calendarMessage.setTime(new Date(time));

        if (calendarMessage.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR)
                && calendarMessage.get(Calendar.DAY_OF_YEAR) - calendarCurrent.get(Calendar.DAY_OF_YEAR) == 0) {
            return true;
        }
        return false;
    }
}
