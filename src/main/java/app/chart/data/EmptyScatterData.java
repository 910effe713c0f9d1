/*
 * Abstract scatter-side chart data whose constructor hands null to ChartDataBase instead of an
 * array.
 */
package app.chart.data;

public abstract class EmptyScatterData extends ChartDataBase {
    protected EmptyScatterData() {
        super(null);
    }
}
