/*
 * Sets a view's visibility from the showType of a VipBarBean, so one bean can be applied to a
 * group of views. Kinds 0 and 1 show the view unless showType is 1, and any other kind shows it
 * only when showType is 1.
 */
package com.selvalor.online.ui.home.child

import android.view.View
import com.selvalor.online.bean.VipBarBean

class VipBarVisibilityAction(
    val bean: VipBarBean,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ivVipPrivilegeArrow = p1 as View
                ivVipPrivilegeArrow.visibility =
                    if (bean.showType != 1) View.VISIBLE else View.GONE
            }

            1 -> {
                val ivSimulationCardArrow = p1 as View
                ivSimulationCardArrow.visibility =
                    if (bean.showType != 1) View.VISIBLE else View.GONE
            }

            else -> {
                val statusTv = p1 as View
                // Example: with showType 2 this view is gone, while kind 0 and kind 1 views are
                // visible.
                statusTv.visibility = if (bean.showType == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
