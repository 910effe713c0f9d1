// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// MainDraw: the main area's look: candle colors, indicator line colors, and the time zone the
// bar times are shown in (null: the device's).
package com.github.jalvitra.klinechart.draw;

import android.graphics.Color;

import java.util.Date;
import java.util.TimeZone;

public class MainDraw {
    public TimeZone timeZone;
    public int increaseColor = Color.rgb(0x00, 0xC0, 0x87);
    public int decreaseColor = Color.rgb(0xF6, 0x46, 0x5D);
    public int ma5Color = Color.rgb(0xDA, 0x8A, 0xE5);
    public int ma10Color = Color.rgb(0x39, 0xB0, 0xE8);
    public int ma30Color = Color.rgb(0xFF, 0xC9, 0x0E);

    /** Moves a time so that formatting it in the device's zone shows its wall time in timeZone. */
    public Date toDisplayTime(Date date) {
        if (timeZone == null || date == null) {
            return date;
        }
        long t = date.getTime();
        return new Date(t + timeZone.getOffset(t) - TimeZone.getDefault().getOffset(t));
    }
}
