/*
 * Click handler for the chart popup that chooses its action by kind: 0 submits, 1 opens the price
 * screen, and any other value dismisses the popup.
 */
package com.selvalor.online.widget.popup.live

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.home.child.PriceActivity

class ChartPopupClickListener(
    val popup: ChatroomSymbolChartPopup,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(kind) {
            0 -> popup.onSubmitClick()
            1 -> {
                // Kind 1 does nothing when the popup context is not a BaseActivity, and it leaves
                // the popup open.
                val activity = popup.mContext as? BaseActivity
                activity?.startActivity(PriceActivity::class.java, android.support.v4.media.TextHelper.intBundle(1, "type"))
            }
            else -> popup.dismiss()
        }
    }
}
