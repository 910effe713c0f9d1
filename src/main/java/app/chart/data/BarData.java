/*
 * Bar-chart data over the given bar sets, with a public, mutable bar width that starts at 0.85.
 */
package app.chart.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public final class BarData extends ChartDataBase {
    public float mBarWidth;

    public BarData(IBarDataSet... iBarDataSetArr) {
        super(iBarDataSetArr);
        this.mBarWidth = 0.85f;
    }
}
