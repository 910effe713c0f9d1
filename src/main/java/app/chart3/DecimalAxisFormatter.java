package app.chart3;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public final class DecimalAxisFormatter implements IAxisValueFormatter {
    public DecimalFormat format;
    public int decimals;

    /**
     * format must be set before use; axis and decimals go unread here.
     */
    @Override
    public final String h(float value, m9.a_2 axis) {
        return this.format.format(value);
    }
}
