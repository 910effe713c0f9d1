/*
 * Shows a centred share-reward popup filled from a LiveShareRewardBean: title, text, image and
 * action label, plus a second button that dismisses. The action button hands this popup and the
 * reward to SwitchingFunction. compact both narrows the popup and switches to a tighter set of
 * margins.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketShareSuccessBinding
import com.selvalor.online.ui.live.redPacket.bean.LiveShareRewardBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import dispatch.SwitchingFunction
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.ViewExtensions

class RedPacketShareSuccessPopup(
    var mContext: Context, // 上下文
    private val reward: LiveShareRewardBean?, // 数据模型
    private val compact: Boolean,
    var onUrlClick: ((String) -> Unit)?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: PopupRedPacketShareSuccessBinding by lazy {
        PopupRedPacketShareSuccessBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_share_success
    }

    /**
     * Same widths as the share-fail popup: 0.4f of the app width when compact, 0.8f otherwise.
     */
    override fun getMaxWidth(): Int {
        if (compact) {
            return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        }
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        // With no reward, onCreate stops before any binding, so no text, image, click handler or
        // margin is set, the dismiss button included.
        val reward = reward ?: return
        binding.tvRedPacketTitle.text = reward.title
        binding.tvRedPacketShare.text = reward.text
        AppRes.loadUrl(mContext, reward.imgUrl, binding.ivRedPacketShare)
        // The dismiss label is fixed to R.string.know, whatever the reward holds.
        binding.stvRedPacketButton.text = AppRes.getStringById(R.string.know)
        binding.tvRedPacketButton.text = reward.clickTitle
        // SwitchingFunction receives this popup and the whole reward, not only its clickTitle.
        ViewExtensions.onClick(
            binding.tvRedPacketButton,
            SwitchingFunction(6, this, reward)
        )

        ViewExtensions.onClick(
            binding.stvRedPacketButton,
            click = {
                dismiss()
            }
        )

        // Compact margins: title 24dp top, dismiss button 20dp top, action button 12dp top and
        // bottom.
        if (compact) {
            val marginTopDefault = 24
            val marginTopBattle = 20
            val marginTopBattle2 = 12
            ViewExtensions.setMargins(
                binding.tvRedPacketTitle,
                marginTop = ValueFormatUtils.dp2px(marginTopDefault)
            )
            ViewExtensions.setMargins(
                binding.stvRedPacketButton,
                marginTop = ValueFormatUtils.dp2px(marginTopBattle)
            )
            ViewExtensions.updateMargins(
                binding.tvRedPacketButton,
                marginTop = ValueFormatUtils.dp2px(marginTopBattle2),
                marginBottom = ValueFormatUtils.dp2px(marginTopBattle2)
            )
        } else {
            // Full-size margins: title and dismiss button 28dp top, action button 16dp top and
            // 20dp bottom, the same values the BDC success popup uses.
            val marginTop = 28
            val marginBottom2 = 20
            ViewExtensions.setMargins(
                binding.tvRedPacketTitle,
                marginTop = ValueFormatUtils.dp2px(marginTop)
            )
            ViewExtensions.setMargins(
                binding.stvRedPacketButton,
                marginTop = ValueFormatUtils.dp2px(marginTop)
            )
            ViewExtensions.updateMargins(
                binding.tvRedPacketButton,
                marginTop = ValueFormatUtils.dp2px(16),
                marginBottom = ValueFormatUtils.dp2px(marginBottom2)
            )
        }
    }
}
