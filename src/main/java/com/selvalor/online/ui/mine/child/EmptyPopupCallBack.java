/*
 * Provides a coupon popup callback in which both confirm and cancel do nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.CouponResponsePopup;

public final class EmptyPopupCallBack implements CouponResponsePopup.CallBack {
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void cancel() {
    }
}
