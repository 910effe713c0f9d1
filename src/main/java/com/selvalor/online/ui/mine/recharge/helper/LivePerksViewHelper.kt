/*
 * Shows the recharge screen's perks row for one live task and makes its icon open a popup
 * describing the perks.
 */
package com.selvalor.online.ui.mine.recharge.helper

import android.content.Context
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.utils.extra.getFormattedString
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.widget.popup.MineMsgPopup
import popup.builder.PopupBuilder

object LivePerksViewHelper {
    fun initLivePerksView(context: Context, binding: ActivityRechargePlusBinding, liveTask: String) {
        if (liveTask.isEmpty()) return
        // Only the live-gift recharge task matches; any other value changes nothing, so the row
        // keeps the visibility its layout gives it.
        when (liveTask) {
            "liveGiftRecharge" -> {
                binding.livePerksLayout.visible()
                binding.livePerks.text = getStringById(R.string.perks)
                // Each tap builds a new popup whose body is the perks content formatted with the
                // count string.
                binding.livePerksIcon.click {
                    PopupBuilder(context)
                        .withContent(
                            MineMsgPopup(
                                context,
                                getStringById(R.string.perks_title),
                                getFormattedString(R.string.perks_content, getStringById(R.string.perks_content_num_bd)),
                                false
                            )
                        )
                        .show()
                }
            }
        }
    }

}
