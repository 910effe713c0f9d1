/*
 * Requests the live room's recharge welfare and, when the callback runs, shows the bonus-order row
 * with the anchor's name.
 */
package com.selvalor.online.ui.mine.recharge.helper

import android.content.Context
import com.selvalor.libframework.extraFunction.value.toNumberOrDefault
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.ui.live.redPacket.helper.LiveRechargeWelfareHelper
import com.selvalor.online.utils.extra.getFormattedString

object LiveWelfareViewHelper {
    fun initLiveWelfareView(context: Context, binding: ActivityRechargePlusBinding, liveId: String) {
        // A literal "null" ID counts as missing, so no request is made.
        if (liveId.isEmpty() || liveId == "null") return
        // A context that is not a BaseActivity is passed as null; if the callback gets null, the
        // row still shows, with an empty anchor name.
        LiveRechargeWelfareHelper(context as? BaseActivity).getLiveRechargeWelfare({
            binding.bonusOrderLiveLayout.visible()
            binding.bonusOrderLiveContent.text = getFormattedString(
                R.string.bonus_order_live_content,
                it?.anchorName ?: ""
            )
        }, liveId.toNumberOrDefault())
    }
}
