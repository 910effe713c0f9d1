// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
package com.github.jalvitra.klinechart.tickCache;

import android.content.Context;
import android.util.AttributeSet;

public class TickCacheChartView extends BaseTickCacheChartView {

    public TickCacheChartView(Context context) {
        super(context);
    }

    public TickCacheChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
