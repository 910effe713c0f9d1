/*
 * Shows a centred popup for a failed red-packet grab. The text, the secondary text, two images and
 * the action label come from a LiveGrabGiftBean, while the second button gets a fixed string. Both
 * buttons go to RedPacketFailClickListener, index 0 for the action button and 1 for the other, and
 * fixed dp margins are applied last.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketFailBinding
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils
import redpacket.popup.listener.RedPacketFailClickListener
import app.util.view.ViewExtensions

class RedPacketFailPopup(
    var mContext: Context, // 上下文
    var bean: LiveGrabGiftBean, // 数据模型
    var listener: ((String) -> Unit)?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: PopupRedPacketFailBinding by lazy {
        PopupRedPacketFailBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_fail
    }

    /**
     * Limits the width to the app width with factor 0.8f.
     */
    override fun getMaxWidth(): Int {
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        // The title shows bean.text and the body bean.text2; bean.title is not used here, unlike
        // in the success popup.
        binding.tvRedPacketTitle.text = bean.text
        binding.tvRedPacketFail.text = bean.text2
        AppRes.loadUrl(mContext, bean.imgUrl, binding.ivRedPacketBDC)
        AppRes.loadUrl(mContext, bean.imgUrl2, binding.ivRedPacketBDCBg)
        binding.tvRedPacketButton.text = bean.clickTitle
        binding.stvRedPacketButton.text = AppRes.getStringById(R.string.not_yet)

        ViewExtensions.onClick(
            binding.tvRedPacketButton,
            RedPacketFailClickListener(this, DEFAULT_INDEX)
        )

        ViewExtensions.onClick(
            binding.stvRedPacketButton,
            RedPacketFailClickListener(this, 1)
        )

        // The image gets a 28dp top margin, the action button 24dp top, and the second button 16dp
        // top and 20dp bottom.
        val marginTopDefault = 24
        val marginTopBattle = 20
        val marginTopBattle2 = 28
        ViewExtensions.setMargins(
            binding.ivRedPacketBDC,
            marginTop = ValueFormatUtils.dp2px(marginTopBattle2)
        )
        ViewExtensions.setMargins(
            binding.tvRedPacketButton,
            marginTop = ValueFormatUtils.dp2px(marginTopDefault)
        )
        ViewExtensions.updateMargins(
            binding.stvRedPacketButton,
            marginTop = ValueFormatUtils.dp2px(16),
            marginBottom = ValueFormatUtils.dp2px(marginTopBattle)
        )
    }
}
