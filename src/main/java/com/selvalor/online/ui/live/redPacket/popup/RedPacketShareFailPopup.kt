/*
 * Shows a centred notice with one message and a single button that only dismisses it; compact
 * narrows the popup.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketShareFailBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.ViewExtensions

class RedPacketShareFailPopup(
    var mContext: Context, // 上下文
    private val message: String?,
    private val compact: Boolean
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: PopupRedPacketShareFailBinding by lazy {
        PopupRedPacketShareFailBinding.bind(popupImplView)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_share_fail
    }

    override fun getMaxWidth(): Int {
        // compact gives 0.4f of the app width, otherwise 0.8f.
        if (compact) {
            return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        }
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        // A null message shows empty text instead of the layout's default.
        binding.tvRedPacketTitle.text = message ?: ""
        // The button label is always the R.string.know string, and this is the only click handler
        // set.
        binding.stvRedPacketButton.text = AppRes.getStringById(R.string.know)
        ViewExtensions.onClick(
            binding.stvRedPacketButton,
            click = {
                dismiss()
            }
        )
    }
}
