package conti.com.android_sa_app.util;

import android.content.Context;

import conti.com.android_sa_app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and day checks in the device's time zone.
 */
public class DateUtil {

    /**
     * Sunday comes first to match Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7, hence the
     * -1 below.
     */
    private static final int[] WEEK_DAYS = {
            R.string.week_day_sunday, R.string.week_day_monday, R.string.week_day_tuesday,
            R.string.week_day_wednesday, R.string.week_day_thursday, R.string.week_day_friday,
            R.string.week_day_saturday
    };

    public static String longToString(long time, String format) throws ParseException {
        // A fresh formatter per call, because SimpleDateFormat instances must not be shared across
        // threads. It uses the device's locale and time zone.
        return new SimpleDateFormat(format).format(new Date(time));
    }

    public static Date stringToDate(String date, String format) throws ParseException {
        // Throws ParseException when the text doesn't match the format.
        return new SimpleDateFormat(format).parse(date);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String getNowDateWithFormat(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * The last day the booking week strip can show: it starts today or tomorrow and has seven
     * days, so this is seven days from today.
     */
    public static String getCurrentWeekendDayDateWithFormat(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    public static boolean isToday(Long time) {
        // This is the calendar day, not the last 24 hours: 00:10 today counts, 23:50 yesterday
        // doesn't. A null time throws on unboxing.
        return isDayAfterToday(time, 0);
    }

    public static boolean isTomorrow(Long time) {
        return isDayAfterToday(time, 1);
    }

    /**
     * Date and time of a comment or a reply, e.g. "2024-05-03 14:20".
     */
    public static String getTimeString(Context context, Long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * Month, day and week day of a booking, e.g. "5月3日 周五".
     */
    public static String getTimeStringSecond(Context context, Long time) {
        return new SimpleDateFormat("M月d日 ").format(new Date(time)) + weekDay(context, time);
    }

    /**
     * Day header of the order lists, e.g. "5月3日 周五", or "5月3日 今天" for today.
     */
    public static String getTimeStringForSearch(Context context, Long time) {
        String day = isToday(time) ? context.getString(R.string.week_day_today) : weekDay(context, time);
        return new SimpleDateFormat("M月d日 ").format(new Date(time)) + day;
    }

    private static String weekDay(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return context.getString(WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    private static boolean isDayAfterToday(long time, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(time);
        // The year is compared too, so the same day of year in another year doesn't match.
        // Tomorrow on 31 December rolls into the next year.
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
