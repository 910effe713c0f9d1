/*
 * Handles the two buttons of the coupon popup shown over the red envelope fragment. Confirm
 * switches the app to the MINE tab and finishes the host activity. Cancel reloads the envelopes
 * only when redEnvelopeType is 1, and clears needInitialLoad first.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.CouponResponsePopup

/**
 * 红包优惠券弹窗回调
 */
class RedEnvelopeCouponCallback2(private val fragment: RedEnvelopeFragment) :
    CouponResponsePopup.CallBack {
    override fun onConfirm() {
        // hostContext is cast to BaseActivity, so a host of another type throws ClassCastException
        // here.
        val activity = fragment.hostContext as BaseActivity
        NavigationHelper.switchTabWithExtras(activity, TabEnum.MINE)
        fragment.hostActivity.finish()
    }

    override fun cancel() {
        if (fragment.redEnvelopeType == 1) {
            fragment.needInitialLoad = false
            fragment.loadRedEnvelopes()
        }
    }
}
