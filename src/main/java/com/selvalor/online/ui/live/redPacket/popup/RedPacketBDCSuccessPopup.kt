/*
 * Shows a centred popup for a successful red-packet grab. It fills the title, a "+"-prefixed
 * value, the text and two images from a LiveGrabGiftBean. The action button, the close icon and
 * the continue button all go to one click-listener class with different indexes, and fixed dp
 * margins are set last.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketBdcSuccessBinding
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils
import redpacket.popup.listener.RedPacketBDCSuccessClickListener
import utils.ViewUtils
import app.util.view.ViewExtensions

class RedPacketBDCSuccessPopup(
    var mContext: Context, // 上下文
    var bean: LiveGrabGiftBean, // 数据模型
    var listener: ((String?) -> Unit)?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: PopupRedPacketBdcSuccessBinding by lazy {
        PopupRedPacketBdcSuccessBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_bdc_success
    }

    /**
     * Passes the full app width with factor 1f, where the fail popup uses 0.8f.
     */
    override fun getMaxWidth(): Int {
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 1f)
    }

    /**
     * The lazy binding is created here on first access, from popupImplView.
     */
    override fun onCreate() {
        binding.tvRedPacketTitle.text = bean.title
        androidx.core.graphics.TextViewHelper.setTextWithPrefix("+", bean.value, binding.tvRedPacketBDC)
        binding.tvRedPacketContent.text = bean.text
        AppRes.loadUrl(mContext, bean.imgUrl, binding.ivRedPacketBDC)
        AppRes.loadUrl(mContext, bean.imgUrl2, binding.ivRedPacketBDCBg)
        binding.stvRedPacketButton.text = AppRes.getStringById(R.string.continue_watching)
        binding.tvRedPacketButton.text = bean.clickTitle

        // Index 0 marks the bean-labelled action button; index 1 below is shared by ivClose and
        // stvRedPacketButton, so the listener gets the same index for both.
        ViewExtensions.onClick(
            binding.tvRedPacketButton,
            RedPacketBDCSuccessClickListener(this, DEFAULT_INDEX)
        )
        ViewUtils.setClickListener(
            arrayOf<View>(
                binding.ivClose, binding.stvRedPacketButton
            ), RedPacketBDCSuccessClickListener(this, 1)
        )

        // Title and continue button both get a 28dp top margin; the action button gets 16dp top
        // and 20dp bottom through updateMargins rather than setMargins.
        val margin = 28
        val margin2 = 20
        ViewExtensions.setMargins(binding.tvRedPacketTitle, marginTop = ValueFormatUtils.dp2px(margin))
        ViewExtensions.setMargins(binding.stvRedPacketButton, marginTop = ValueFormatUtils.dp2px(margin))
        ViewExtensions.updateMargins(
            binding.tvRedPacketButton,
            marginTop = ValueFormatUtils.dp2px(16),
            marginBottom = ValueFormatUtils.dp2px(margin2)
        )
    }
}
