/*
 * Abstract bar-side chart data whose constructor hands null to ChartDataBase instead of an array.
 */
package app.chart.data;

public abstract class EmptyBarData extends ChartDataBase {
    protected EmptyBarData() {
        super(null);
    }
}
