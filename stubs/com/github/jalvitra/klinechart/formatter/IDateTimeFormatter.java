// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
package com.github.jalvitra.klinechart.formatter;

import java.util.Date;

public interface IDateTimeFormatter {
    String format(Date date);
}
