// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    /** Text of the axis label at this value. */
    String getFormattedValue(float value, AxisBase axis);
}
