/*
 * Centered dialog, 80% of the app width, with a fixed resource message and a single confirm
 * button. That button's handler is the only path in this class that closes it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupOpenOrderTimeoutBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
/**
 * 下单超时弹窗
 */
class OpenOrderTimeoutPopup(
    var mContext: Context,
    var callBack: CallBack?,
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: PopupOpenOrderTimeoutBinding by lazy { PopupOpenOrderTimeoutBinding.bind(popupImplView) }

    interface CallBack {
        fun onComplete()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_order_timeout
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    /**
     * b's click dismisses and notifies callBack.
     */
    override fun onCreate() {
        // Both texts come from resources, so nothing supplied by the caller appears in the dialog.
        binding.tvContent.text = ResourceUtils.getString(R.string.deal_overtime)
        binding.stvConfirm.text = ResourceUtils.getString(R.string.inquire_now)

        binding.stvConfirm.setClick {
            dismiss()
            // callBack is optional: when null, the button only dismisses. When set, it is called
            // after dismiss has been requested.
            callBack?.onComplete()
        }
    }

}
