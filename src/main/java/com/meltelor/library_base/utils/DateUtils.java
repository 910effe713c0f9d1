/*
 * Turns millisecond timestamps into date and time strings and back, using SimpleDateFormat
 * patterns in the device's default time zone. Most formatters build a fresh SimpleDateFormat per
 * call, while a few helpers share the static year-month, month and day formatters held as fields.
 * The current time comes from TimeUtils.getCurrentTime, which now() and getCurrentWeekDayIndex
 * both read. Parse failures are caught and logged, and each parsing method then falls back to its
 * own value: the input string, the current calendar time, or false.
 */
package com.meltelor.library_base.utils;

import com.selvalor.libframework.extraFunction.value.TimeUtils;
import com.selvalor.libframework.extraFunction.value.TimeUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static members; being abstract it cannot be instantiated directly.
 */
public abstract class DateUtils {
    public static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    /**
     * The English locale keeps month names such as Jan independent of the device language;
     * convertYearMonthToMonthYear parses with yearMonthFormat and formats with this one.
     */
    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    /**
     * Uses the default locale and gives two digits, such as 03 for March, which is the form
     * monthNumberToName expects.
     */
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Each formatter below renders the epoch-millisecond value in the default time zone; here the
     * result looks like 2019/01/05 14:30.
     */
    public static String formatSlashDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(new Date(time));
    }

    public static String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(time));
    }

    public static String formatSlashDateTimeSeconds(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static String formatDotDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date(time));
    }

    public static String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    public static String formatYear(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(time));
    }

    public static String formatMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date(time));
    }

    public static String formatYearMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(time));
    }

    public static String formatDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date(time));
    }

    /**
     * yy keeps only the last two year digits, so a date in 2019 prints like 19-01-05.
     */
    public static String formatShortDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        return sdf.format(new Date(time));
    }

    public static String formatMonthDayTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(time));
    }

    public static String formatDayMonthYearTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }

    //精确到分
    public static String formatDateTimeMinutes(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }

    /**
     * Returns a boxed Long; now() unboxes it.
     */
    public static Long getCurrentTime() {
        return TimeUtils.getCurrentTime();
    }

    /** The current time in ms, as getCurrentTime gives it. */
    public static long now() {
        return getCurrentTime();
    }

    /**
     * Each argument is a decimal millisecond string; a non-numeric or null argument makes new Long
     * throw, which is caught and gives false. The times are compared by era, year and day of year
     * in the default time zone, so 23:59 and 00:01 of the next day give false.
     */
    public static boolean isSameDay(String timeStamp1, String timeStamp2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();

            SimpleDateFormat dateFormatYMD = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat dateFormatYMD1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            Long l1 = new Long(timeStamp1);
            Long l2 = new Long(timeStamp2);

            String d1 = dateFormatYMD.format(l1);
            String d2 = dateFormatYMD1.format(l2);

            Date date1 = dateFormatYMD.parse(d1);
            Date date2 = dateFormatYMD1.parse(d2);

            cal1.setTime(date1);
            cal2.setTime(date2);
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("Exception:", e);
            return false;
        }
    }

    /**
     * 把 yyyy-MM 字符串转换成 MMM yyyy 字符串
     *
     * @param time 2019-01
     * @return Jan 2019
     */
    public static String convertYearMonthToMonthYear(String time) {
        Date date = null;
        try {
            date = yearMonthFormat.parse(time);
            return monthYearFormat.format(date);
        } catch (ParseException e) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:" + e);
            // On a parse failure the input is returned unchanged, so the caller still gets a
            // string.
            return time;
        }
    }

    /**
     * 毫秒时间戳转换成 "日 月份名称" 字符串
     *
     * @param time 毫秒时间戳
     * @return 例如 20 Mar
     */
    public static String formatDayMonthName(long time) {
        Date date = new Date(time);
        // monthFormat receives the raw long, which DateFormat.format accepts as a Number of
        // milliseconds; a 20 March timestamp yields 20 and 03, then 20 Mar.
        return dayFormat.format(date) + " " + monthNumberToName(monthFormat.format(time));
    }

    /**
     * @param time yyyy-MM 字符串
     * @return 时间戳
     */
    public static long parseToMillis(String time) {
        // The calendar starts at the current time; a successful parse replaces it with local
        // midnight on the first of that month, e.g. 2019-01 becomes 1 January 2019 00:00, while a
        // failed parse leaves the current time to be returned.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(yearMonthFormat.parse(time));
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * @param monthNumber
     * @return 月份名称，例如，Jan,Feb,Mar等
     */
    public static String monthNumberToName(String monthNumber) {
        // Accepts two-digit strings 01 to 12 and single digits 2 to 9; any other value, including
        // 1, takes the default branch and gives Jan. A null argument makes the switch throw
        // NullPointerException.
        String monthName = "";
        switch (monthNumber) {
            case "01":
                monthName = "Jan";
                break;
            case "02":
            case "2":
                monthName = "Feb";
                break;
            case "03":
            case "3":
                monthName = "Mar";
                break;
            case "04":
            case "4":
                monthName = "Apr";
                break;
            case "05":
            case "5":
                monthName = "May";
                break;
            case "06":
            case "6":
                monthName = "June";
                break;
            case "07":
            case "7":
                monthName = "July";
                break;
            case "08":
            case "8":
                monthName = "Aug";
                break;
            case "09":
            case "9":
                monthName = "Sept";
                break;
            case "10":
                monthName = "Oct";
                break;
            case "11":
                monthName = "Nov";
                break;
            case "12":
                monthName = "Dec";
                break;
            default:
                monthName = "Jan";
                break;
        }
        return monthName;
    }


    /**
     * Gives 0 for Sunday, since no branch matches it, and 1 to 6 for Monday to Saturday, based on
     * getCurrentTime. Formatting and parsing moves the time to local midnight of the same day,
     * leaving the weekday unchanged; if parsing fails the calendar keeps the device clock time
     * from Calendar.getInstance.
     */
    public static int getCurrentWeekDayIndex() {
        DateFormat dateFormatYMD = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormatYMD.parse(dateFormatYMD.format(new Date(getCurrentTime()))));
        } catch (ParseException e) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("Exception:" + e);
        }
        int curWeekDayIndex = 0;
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            curWeekDayIndex = 1;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            curWeekDayIndex = 2;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            curWeekDayIndex = 3;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            curWeekDayIndex = 4;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            curWeekDayIndex = 5;
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            curWeekDayIndex = 6;
        }
        return curWeekDayIndex;
    }
}
