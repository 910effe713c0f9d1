/*
 * Adapts two single-argument callbacks for the trading-view fragment: type 0 takes a SocketBean
 * and hands it to the reconnect handler, and any other type takes an Integer and reloads chart
 * data in the fragment's refresh mode.
 */
package com.selvalor.online.ui.home.child.chart;

import com.lib.socket.bean.SocketBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * 重连与刷新回调桥接
 */
public final class ChartReconnectFunction implements Function1 {
    public final int type;
    public final DealChartHorizontalTradingViewFragment fragment;


    public ChartReconnectFunction(DealChartHorizontalTradingViewFragment target, int i) {
        this.type = i;
        this.fragment = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                // The reconnect handler's return value is passed straight back to the caller.
                return DealChartHorizontalTradingViewFragment$onReconnect$1.onReconnectSocket(this.fragment, ((SocketBean) obj));
            }
            default: {
                int i = (Integer) obj;
                DealChartHorizontalTradingViewFragment fragment = this.fragment;
                // The Integer argument is unboxed here, so a null argument throws instead of
                // loading.
                DealChartHorizontalTradingViewFragment.loadChartData(fragment, fragment.modeRefresh, i, false, null, null,
                        24);
                return Unit.INSTANCE;
            }
        }
    }
}
