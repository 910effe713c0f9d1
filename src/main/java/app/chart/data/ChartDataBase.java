/*
 * Abstract layer that passes an array of data sets straight to ChartData.
 */
package app.chart.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class ChartDataBase extends ChartData {
    public ChartDataBase(IDataSet[] iDataSetArr) {
        super(iDataSetArr);
    }
}
