package adapter;

/**
 * The order detail chart's bars: the same K-line adapter as the deal charts'.
 */
public class KlineChartAdapter extends floatwindow.FloatWindowBuilder {
    public KlineChartAdapter(int kind) {
        super(kind);
    }
}
