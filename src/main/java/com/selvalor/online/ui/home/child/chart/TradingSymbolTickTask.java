/*
 * Runs delayed work on the trading fragment, picked by type: type 0 resets the amount and
 * refreshes buttons while the fragment is still added, and any other type refreshes the
 * order-confirm view with the latest tick for the current symbol.
 */
package com.selvalor.online.ui.home.child.chart;

import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.builder.WebSocketLib;

/**
 * Handler 延迟刷新桥接
 */
public final class TradingSymbolTickTask implements Runnable {
    public final int type;
    public final DealChartHorizontalRightTradingFragment fragment;


    public TradingSymbolTickTask(DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment, int i) {
        this.type = i;
        this.fragment = dealChartHorizontalRightTradingFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        DealChartHorizontalRightTradingFragment fragmentSymbol = this.fragment;
        switch (i) {
            case 0: {
                // The isAdded check makes a post that arrives after the fragment is detached do
                // nothing.
                if (fragmentSymbol.isAdded()) {
                    fragmentSymbol.resetAmount();
                    fragmentSymbol.updateButtonState();
                }
                return;
            }
            default: {
                VarietiesBean.SymbolListBean symbolListBean = fragmentSymbol.symbolList;
                // When symbolList is null, symbolName stays null and that null goes to
                // getVarietyTick.
                String symbolName = null;
                if (symbolListBean != null) {
                    String symbolName2 = symbolListBean.getSymbolName();
                    symbolName = symbolName2;
                }
                boolean cacheFlag = SymbolCache.isDataReady;
                // The tick is read from WebSocketLib at run time, so a delayed post shows the
                // price current when it runs.
                fragmentSymbol.refreshOrderConfirm(WebSocketLib.getVarietyTick(symbolName));
                return;
            }
        }
    }
}
