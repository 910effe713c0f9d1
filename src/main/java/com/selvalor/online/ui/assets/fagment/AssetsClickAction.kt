/*
 * Turns a click into navigation, with the kind fixed at construction. Type 0 passes a coupon tap
 * and the clicked view to the fragment's coupon handler. Type 1 treats the argument as a URL from
 * the invite screen and logs it as a banner event. It then opens the invite page for agent URLs
 * and a deep link for any other URL.
 */
package com.selvalor.online.ui.assets.fagment

import android.net.Uri
import android.view.View
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.InviteActivityBean
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import app.data.filter.CollectionUtils

/**
 * Private, so actionType is only ever 0 or 1, and payload always holds the coupon or the list that
 * goes with it.
 */
class AssetsClickAction private constructor(
    val actionType: Int,
    val target: Any,
    val index: Int,
    val payload: Any?
) : Function1<Any, Any?> {

    constructor(fragment: AssetsOverviewFragment, index: Int, coupon: FinancialCoupon?) :
        this(0, fragment, index, coupon)

    constructor(activity: InviteActivity, data: List<*>?, index: Int) :
        this(1, activity, index, data)

    override fun invoke(item: Any): Any? {
        return when (actionType) {
            0 -> {
                AssetsOverviewFragment.onCouponClick(target as AssetsOverviewFragment, index, payload as FinancialCoupon?, item as View)
            }
            else -> {
                val activity = target as InviteActivity
                val data = payload as List<*>?
                val url = item as String
                AnalyticsEvents.logHomeBanner(url)
                if (InternalJumpHelper.isAgentUrl(url)) {
                    AnalyticsEvents.logAgentTab(0)
                    InternalJumpHelper.openInvite(activity)
                } else {
                    val uri = Uri.parse(url)
                    // A null list or an index outside it gives no bean, so the deep link opens
                    // with a null name.
                    val bean = CollectionUtils.getOrNullSafe(index, data) as InviteActivityBean?
                    InternalJumpHelper.openDeepLink(activity, uri, bean?.name)
                }
                Unit
            }
        }
    }
}
