/*
 * Turns chart axis values into label text using the DecimalFormat in format, which must be
 * assigned before any label is requested.
 */
package app.chart3;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public final class DecimalAxisFormatter implements IAxisValueFormatter {
    public DecimalFormat format;
    public int decimals;

    @Override
    public final String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return this.format.format(value);
    }
}
