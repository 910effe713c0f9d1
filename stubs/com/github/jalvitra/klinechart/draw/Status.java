// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// Status: the indicator drawn over the main area: moving averages, Bollinger bands or none.
package com.github.jalvitra.klinechart.draw;

public enum Status { MA, BOLL, NONE }
