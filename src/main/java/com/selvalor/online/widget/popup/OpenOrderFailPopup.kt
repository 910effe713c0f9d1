/*
 * Centered dialog, 80% of the app width, showing an order-failure message. Its single button's
 * label and click action depend on the error code passed in.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupOpenOrderFailBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
/**
 * 下单失败弹窗（兼容错误码 1013）
 */
class OpenOrderFailPopup(
    var mContext: Context,
    private val message: String?,
    private val errorCode: Int?,
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: PopupOpenOrderFailBinding by lazy { PopupOpenOrderFailBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_open_order_fail

    /**
     * For an app width of 1080px this gives 864px.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    /**
     * Error code 1013 relabels the button to recharge_now, which opens the deposit before it
     * dismisses. Any other code, or null, shows i_know, which only dismisses.
     */
    override fun onCreate() {
        binding.tvTitle.text = ResourceUtils.getString(R.string.order_failed)

        // message is shown exactly as given. A null message leaves tvContent with no text.
        binding.tvContent.text = message

        when (errorCode) {
            1013 -> {
                binding.stvConfirm.text = ResourceUtils.getString(R.string.recharge_now)
                // The click is handled by an OpenOrderFailAction built from this popup and 0.
                binding.stvConfirm.setClick(OpenOrderFailAction(this, 0))
            }
            else -> {
                binding.stvConfirm.text = ResourceUtils.getString(R.string.i_know)
                binding.stvConfirm.setClick { dismiss() }
            }
        }
    }

}
