/*
 * Handles RewardPopup clicks: type 0 confirms, handing the gift bean at the selected index to the
 * callback if one is set and then dismissing, while any other type just dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.bean.ItemBDCGiftBean

/**
 * Click handlers of [RewardPopup]: confirm (type 0) and close.
 */
class RewardClickHandler(
    private val popup: RewardPopup,
    private val type: Int = 0
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // With nothing selected the click is ignored and the popup stays open.
                if (popup.amountSelected) {
                    val back = popup.callBack
                    if (back != null) {
                        val list = popup.amounts
                        val item = CollectionUtils.getItem(popup.selectedIndex, list) as ItemBDCGiftBean?
                        back.onGiftSelected(item)
                    }
                    popup.dismiss()
                }
            }
            else -> popup.dismiss()
        }
    }
}
