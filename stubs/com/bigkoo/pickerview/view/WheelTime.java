// Stand-in for Android-PickerView 4.x (not served by any registry).
// WheelTime: keeps the year/month/day/hour/minute/second wheels within the allowed range and
// consistent with each other (days of the chosen month), and tells the change listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import app.picker.IntRangeWheelAdapter;

final class WheelTime {
    private final PickerOptions options;
    private final WheelView[] wheels;
    /** Lowest value currently offered by each wheel (the value at index 0). */
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    /**
     * The library's WheelTime finds the wheels in the picker's layout itself; this one takes them
     * directly and skips any that are null.
     */
    WheelTime(PickerOptions options, WheelView year, WheelView month, WheelView day,
              WheelView hour, WheelView minute, WheelView second) {
        this.options = options;
        this.wheels = new WheelView[]{year, month, day, hour, minute, second};
        start = options.startDate;
        end = options.endDate;
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLabel(labels[i]);
            final int unit = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(unit));
        }
        setRanges(values);
    }

    private int valueOf(int unit) {
        WheelView wheel = wheels[unit];
        return wheel == null ? 0 : mins[unit] + wheel.getCurrentItem();
    }

    /** Gives every wheel its allowed range for the values above it and puts each on its value (kept in range). */
    private void setRanges(int[] values) {
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        int year = clamp(values[0], minYear, maxYear);
        int minMonth = start != null && year == minYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = end != null && year == maxYear ? end.get(Calendar.MONTH) + 1 : 12;
        int month = clamp(values[1], minMonth, maxMonth);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int minDay = start != null && year == minYear && month == minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = end != null && year == maxYear && month == maxMonth
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = clamp(values[2], minDay, maxDay);
        int[][] ranges = {{minYear, maxYear}, {minMonth, maxMonth}, {minDay, maxDay}, {0, 23}, {0, 59}, {0, 59}};
        int[] chosen = {year, month, day, clamp(values[3], 0, 23), clamp(values[4], 0, 59), clamp(values[5], 0, 59)};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            mins[i] = ranges[i][0];
            wheels[i].setAdapter(new IntRangeWheelAdapter(ranges[i][0], ranges[i][1], 0));
            wheels[i].setCurrentItem(chosen[i] - ranges[i][0]);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void onWheelChanged(int unit) {
        int[] values = new int[6];
        for (int i = 0; i < values.length; i++) {
            values[i] = valueOf(i);
        }
        // A new year or month can change the months and days on offer.
        if (unit < 2) {
            setRanges(values);
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime().getTime());
        }
    }

    /**
     * Gives a Calendar where the library's WheelTime gives a formatted string; a wheel absent from
     * the layout takes its field from options.date or the current time, so with no second wheel
     * and options.date at 10:15:42 the result keeps 42 seconds.
     */
    Calendar getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < fields.length; i++) {
            int value = wheels[i] != null ? valueOf(i) : date.get(fields[i]) + (i == 1 ? 1 : 0);
            calendar.set(fields[i], i == 1 ? value - 1 : value);
        }
        return calendar;
    }
}
