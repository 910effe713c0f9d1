/*
 * Adapts a three-argument function for the withdraw intercept popup. The first argument, cast to
 * String, goes to the popup's static highlightAnnualized. The other two are only cast, so they
 * must be an Integer and a FinancialCoupon, and a null second argument throws. It returns
 * kotlin.Unit.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.bean.FinancialCoupon;

import kotlin.jvm.functions.Function3;

public final class WithdrawInterceptCouponFunction implements Function3 {
    public final WithdrawInterceptPopup withdrawInterceptPopup;

    public WithdrawInterceptCouponFunction(WithdrawInterceptPopup withdrawInterceptPopup) {
        this.withdrawInterceptPopup = withdrawInterceptPopup;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        ((Integer) obj2).getClass();
        FinancialCoupon coupon = (FinancialCoupon) obj3;
        WithdrawInterceptPopup.highlightAnnualized(this.withdrawInterceptPopup, str);
        return kotlin.Unit.INSTANCE;
    }
}
