/*
 * Abstract line-side chart data whose constructor hands null to ChartDataBase instead of an array.
 */
package app.chart.data;

public abstract class EmptyLineData extends ChartDataBase {
    protected EmptyLineData() {
        super(null);
    }
}
