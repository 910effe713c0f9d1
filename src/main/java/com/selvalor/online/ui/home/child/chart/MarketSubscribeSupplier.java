/*
 * Gives the market-subscribe activity two values on demand: type 0 returns its view binding and
 * any other type returns the symbol bean passed in its launch intent.
 */
package com.selvalor.online.ui.home.child.chart;

import com.meltelor.library_base.bean.VarietiesBean;

import common.CommonUtils;
import kotlin.jvm.functions.Function0;

public final class MarketSubscribeSupplier implements Function0 {
    public final int type;
    public final MarketSubscribeActivity activity;



    public MarketSubscribeSupplier(MarketSubscribeActivity marketSubscribeActivity, int i) {
        this.type = i;
        this.activity = marketSubscribeActivity;
    }

    @Override
    public final Object invoke() {
        int idx;
        switch (type) {
            case 0:
                return this.activity.getBinding();
            default: {
                idx = MarketSubscribeActivity.DEFAULT_INDEX;
                // The symbol bean is read from the intent extra under the key "symbolBean" and is
                // returned as a VarietiesBean.SymbolListBean.
                return (VarietiesBean.SymbolListBean) CommonUtils.getParcelableExtra(this.activity, "symbolBean");
            }
        }
    }
}
