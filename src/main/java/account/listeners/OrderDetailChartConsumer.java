package account.listeners;

import com.selvalor.online.ui.position.child.OrderDetailActivity;

import java.util.List;

import adapter.KlineChartAdapter;
import io.reactivex.functions.Consumer;

/**
 * Hands the order detail chart's bars to its adapter, as the deal charts' consumers do. After the
 * first full list (isInit) the ticks may extend the last bar, and the order may be shared.
 */
public final class OrderDetailChartConsumer implements Consumer<Object> {
    public final OrderDetailActivity activity;
    public final boolean isInit;

    public OrderDetailChartConsumer(OrderDetailActivity activity, boolean isInit) {
        this.activity = activity;
        this.isInit = isInit;
    }

    @Override
    public void accept(Object list) {
        KlineChartAdapter adapter = activity.chartAdapter;
        if (adapter == null) {
            return;
        }
        adapter.setItems((List<?>) list);
        if (adapter.items.size() > 0) {
            adapter.observable.notifyChanged();
        } else {
            adapter.observable.notifyInvalidated();
        }
        if (isInit) {
            activity.chartSocketReady = true;
            // the share pictures the chart, so it is offered once the chart has its bars
            activity.canShare = true;
        }
    }
}
