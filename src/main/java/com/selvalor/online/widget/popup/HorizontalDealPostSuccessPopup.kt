/*
 * A success popup shown after an order opens. showSuccess logs a generic open event plus a live or
 * demo log tied to the order id, choosing both through SymbolCache.isReal on the socket mode. It
 * then switches from loading to content, sets the success and acknowledge texts, and rebinds the
 * confirm button. The confirm callback is stored through either onConfirm or setOnConfirmListener,
 * which share one field.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupHorizontalDealPostSuccessBinding
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lxj.xpopup.core.CenterPopupView

class HorizontalDealPostSuccessPopup(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy { PopupHorizontalDealPostSuccessBinding.bind(popupImplView) }
    private var confirmCallback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_horizontal_deal_post_success

    var onConfirm: (() -> Unit)?
        get() = confirmCallback
        set(value) { confirmCallback = value }

    fun setOnConfirmListener(onConfirm: (() -> Unit)?) {
        confirmCallback = onConfirm
    }

    fun showSuccess(orderId: Int, mWebSocketMode: SocketType) {
        val isReal = SymbolCache.isReal(mWebSocketMode)
        val bundle = AnalyticsEvents.buildCommonBundle()
        if (isReal) {
            /**
             * Pro Chart  线上实盘
             * */
            AnalyticsEvents.trackEvent(bundle, "Chart_horizontal_open")
        } else {
            /**
             * Pro Chart  线上演示
             * */
            AnalyticsEvents.trackEvent(bundle, "Chart_horizontal_open_Demo")
        }

        if (SymbolCache.isReal(mWebSocketMode)) {
            AnalyticsEvents.logLiveOpen(orderId)
        } else {
            AnalyticsEvents.logDemoOpen(orderId)
        }
        // 展示成功状态并修改按钮事件
        binding.clContent.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.tvHintText.text = AppRes.getStringById(R.string.deal_success)
        binding.stvConfirm.text = AppRes.getStringById(R.string.know)
        // The listener is replaced on every call, with index 13.
        binding.stvConfirm.setOnClickListener(PopupClickListener(this, 13))
    }
}
