/*
 * Click handler for PraisePopup, chosen by a fixed action code. Codes 0 to 4 select 1 to 5 stars,
 * and 5 cancels and dismisses. Any other code submits the current star count to the popup's
 * listener.
 */
package com.selvalor.online.widget.popup.praise

import android.view.View
import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes

class PraisePopupAction(
    private val popup: PraisePopup,
    private val action: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // The star count is the code plus one; for example, code 2 sets 3 stars.
        when (action) {
            0 -> popup.setStar(1)
            1 -> popup.setStar(2)
            2 -> popup.setStar(3)
            3 -> popup.setStar(4)
            4 -> popup.setStar(5)
            5 -> {
                popup.cancel?.invoke()
                popup.dismiss()
            }
            else -> {
                val selectedStars = popup.starCount
                // With no star chosen it shows a toast and leaves the popup open, so the listener
                // never receives 0.
                if (selectedStars > 0) {
                    popup.listener?.invoke(selectedStars)
                    popup.dismiss()
                } else {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.praise_star_empty))
                }
            }
        }
    }
}
