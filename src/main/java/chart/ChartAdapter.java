package chart;

import java.util.List;

/**
 * The bars of the quiz result chart: the K-line adapter of the deal charts, filled with setData.
 */
public class ChartAdapter extends floatwindow.FloatWindowBuilder {
    public ChartAdapter() {
        super(0);
    }

    /** Replaces the bars; the caller notifies the change. */
    public void setData(List<?> list) {
        setItems(list);
    }
}
