/*
 * A callable that receives an optional bonus order and opens the bonus order screen when the order
 * has a number, otherwise the bonus event screen. Both screens get the live and studio ids.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity
import com.selvalor.online.ui.mine.bonus.bean.BonusEventOrderBean

class BonusEventOrderAction(
    private val context: Context,
    private val liveId: String,
    private val studioId: String,
) : (BonusEventOrderBean?) -> Unit {
    override fun invoke(orderBean: BonusEventOrderBean?) {
        val orderNumber = orderBean?.orderNumber
        // A null bean, a null orderNumber and an empty one all take the else branch.
        if (!orderNumber.isNullOrEmpty()) {
            val bundle = Bundle()
            // The whole bean is passed as a parcelable, not just its order number.
            bundle.putParcelable("BonusEventOrderBean", orderBean)
            bundle.putString("liveId", liveId)
            bundle.putString("studioId", studioId)
            InternalJumpHelper.safeLaunchActivity(context, BonusEventOrderActivity::class.java, bundle)
        } else {
            // Without an order, only liveId and studioId are sent.
            val bundle = Bundle()
            bundle.putString("liveId", liveId)
            bundle.putString("studioId", studioId)
            InternalJumpHelper.safeLaunchActivity(context, BonusEventActivity::class.java, bundle)
        }
    }
}
