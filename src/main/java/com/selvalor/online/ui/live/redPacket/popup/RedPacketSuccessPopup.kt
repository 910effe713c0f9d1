/*
 * Shows a centered popup that summarizes a grabbed red packet from a LiveGrabGiftBean: its title,
 * the amount with a dollar sign in front, the type, the count, a description and a tappable text.
 * The view binding is created lazily from popupContentView the first time onCreate reads binding,
 * so binding must not be read before the popup content exists. All clicks go to
 * RedPacketSuccessClickListener instances, which get this popup and an int code.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketSuccessBinding
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import com.selvalor.online.ui.live.redPacket.helper.StringCallbackAdapter
import com.selvalor.online.utils.extra.getStringById
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.size
import redpacket.popup.listener.RedPacketSuccessClickListener
import utils.ViewUtils
import app.util.view.setClick
import app.util.view.setMargins
/**
 * 红包成功提示弹窗
 * */
class RedPacketSuccessPopup(
    var mContext: Context,
    var bean: LiveGrabGiftBean,
    listener: StringCallbackAdapter?
) : CenterPopupView(mContext) {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This can be reassigned from outside. It starts as the constructor argument, held as a
     * function that takes a String.
     */
    var listener: ((String) -> Any?)? = listener

    /**
     * Bound on first use in o(), not at construction, so popupContentView is read only at that
     * point.
     */
    private val binding: PopupRedPacketSuccessBinding by lazy { PopupRedPacketSuccessBinding.bind(popupContentView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_success
    }

    override fun getMaxWidth(): Int {
        // Multiplying by 1f and truncating leaves the app width unchanged, so 1080 stays 1080 and
        // the popup may span the whole app width.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        // Every text is refilled from bean each time the popup is created. A null number shows as
        // x1, and number 3 shows as x3. Code 1 is shared by ivClose and stvRedPacketButton, so
        // changing what it does affects both views.
        binding.apply {
            //标题
            tvRedPacketTitle.text = bean.title
            //奖励金额
            tvRedPacketMoney.text = "\$${bean.value}"
            //奖励类型
            tvRedPacketType.text = bean.redTypeTitle
            //奖励数量
            stvRedPacketCount.text = "x${bean.number ?: 1}"
            //奖励说明
            tvRedPacketContent.text = bean.text
            //继续观看按钮 文案
            stvRedPacketButton.text = getStringById(R.string.continue_watching)
            //继续观看按钮 点击条转的文字
            tvRedPacketButton.text = bean.clickTitle
            //跳转
            tvRedPacketButton.setClick(RedPacketSuccessClickListener(this@RedPacketSuccessPopup, 0))
            //关闭
            ViewUtils.setOnClick(ivClose, stvRedPacketButton, listener = RedPacketSuccessClickListener(this@RedPacketSuccessPopup, 1))

            //通过适配，重新赋值margin
            tvRedPacketTitle.setMargins(top = 28.size)
            // Margins are set after the texts. The raw values 28, 30, 27 and 28 each go through
            // size before they are applied.
            llRedPacketMoney.setMargins(top = 30.size)
            tvRedPacketContent.setMargins(top = 27.size)
            stvRedPacketButton.setMargins(top = 28.size)
        }
    }


}
