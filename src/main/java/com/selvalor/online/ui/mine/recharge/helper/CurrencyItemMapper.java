/*
 * Lets a currency list entry be used as a Function1 by casting it and passing it to the popup's
 * mapCurrency helper.
 */
package com.selvalor.online.ui.mine.recharge.helper;

import com.selvalor.online.bean.CurrencyListBean;

import kotlin.jvm.functions.Function1;

public final class CurrencyItemMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RechargeHelper$showCurrencyPopup$1.mapCurrency((CurrencyListBean.CurrencyList) obj);
    }
}
