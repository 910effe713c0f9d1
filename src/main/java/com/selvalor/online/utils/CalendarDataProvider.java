/*
 * Turns the entries of CommonUtils.getWeekDays into CalendarDay values, reusing FileInfo2's
 * fields: path carries the day text, name the weekday, and size the day's epoch milliseconds,
 * formatted here as the date.
 */
package com.selvalor.online.utils;

import app.model.FileInfo2;
import app.util4.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The days of the current week as the finance calendar's tabs show them (from CommonUtils.getWeekDays).
 */
public final class CalendarDataProvider {

    /**
     * Private constructor, so the class is only a holder for the static factory.
     */
    private CalendarDataProvider() {
    }

    public static final class CalendarDay {
        /** "MM/dd" */
        public final String day;
        /** The weekday's short name. */
        public final String week;
        /** "yyyy-MM-dd" */
        public final String date;

        public CalendarDay(String day, String week, String date) {
            this.day = day;
            this.week = week;
            this.date = date;
        }
    }

    public static List<CalendarDay> getCalendarDays() {
        // A new formatter is created on each call, so no SimpleDateFormat, which is not
        // thread-safe, is shared; it formats in the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<CalendarDay> days = new ArrayList<>();
        for (FileInfo2 info : CommonUtils.getWeekDays()) {
            days.add(new CalendarDay(info.path, info.name, format.format(new Date(info.size))));
        }
        return days;
    }
}
