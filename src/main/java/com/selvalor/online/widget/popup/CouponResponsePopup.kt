package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCouponResponseBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick

/**
 * The answer to a coupon (red envelope) action: an icon, a message, a confirm button and, when
 * [cancelText] is given, a second button. Either button closes the popup and tells [callBack].
 */
class CouponResponsePopup(
    context: Context,
    private val iconRes: Int,
    private val content: String?,
    private val confirmText: String?,
    private val cancelText: String?,
    var callBack: CallBack?
) : CenterPopupView(context) {

    interface CallBack {
        fun onConfirm()
        fun cancel()
    }

    private val binding by lazy { PopupCouponResponseBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_coupon_response

    override fun onCreate() {
        binding.ivCoupon.setImageResource(iconRes)
        binding.tvCoupon.text = content
        binding.stvCouponConfirm.text = confirmText
        binding.stvCouponConfirm.setClick(CouponResponseClickListener(this, 0))
        binding.tvCouponCancel.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCouponCancel.text = cancelText
        binding.tvCouponCancel.setClick(CouponResponseClickListener(this, 1))
    }

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
}
