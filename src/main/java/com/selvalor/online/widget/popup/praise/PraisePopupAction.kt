package com.selvalor.online.widget.popup.praise

import android.view.View
import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.c_2

/**
 * Action 0 to 4 selects one to five stars, 5 cancels, and any other value submits the chosen
 * count.
 */
class PraisePopupAction(
    private val popup: PraisePopup,
    private val action: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (action) {
            0 -> PraisePopup.selectOneStar(popup, p1)
            1 -> PraisePopup.selectTwoStars(popup, p1)
            2 -> PraisePopup.selectThreeStars(popup, p1)
            3 -> PraisePopup.selectFourStars(popup, p1)
            4 -> PraisePopup.selectFiveStars(popup, p1)
            5 -> {
                popup.cancel?.invoke()
                popup.dismiss()
            }
            else -> {
                val selectedStars = popup.starCount
                // With no star chosen, submitting shows a toast and leaves the popup open.
                if (selectedStars > 0) {
                    popup.listener?.invoke(selectedStars)
                    popup.dismiss()
                } else {
                    CommonUtils.showToastIfNotNull(c_2.A(R.string.praise_star_empty))
                }
            }
        }
    }
}
