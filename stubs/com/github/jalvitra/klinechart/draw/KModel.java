// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// KModel: how the main area draws the bars: as candles or as a line through the closes.
package com.github.jalvitra.klinechart.draw;

public enum KModel { CANDLE, LINE }
