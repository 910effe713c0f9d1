/*
 * Shows the total payment breakdown for one socket account mode, REAL or DEMO: the frozen margin
 * passed in as text, and the available margin read from the socket account data. While the popup
 * is shown, it listens on the event bus and refreshes or blanks the available amount as login,
 * account-info and order-change events arrive. Registration happens in onShow and is undone when
 * the view leaves the window.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.core.graphics.TextViewHelper
import app.events.EventBusHelper
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupTotalPaymentAmountBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.analytics.NamedValue
import app.util.view.setClick
import io.reactivex.internal.observers.formatNumber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.selvalor.online.utils.ResourceUtils
/**
 * tradingFreezeMarginMoney is displayed as given, with no formatting here. A mode other than REAL
 * or DEMO leaves the second title and both amounts as the layout defines them.
 */
class TotalPaymentAmountPopup(mContext: Context, var mWebSocketMode :SocketType, private val tradingFreezeMarginMoney: String) :CenterPopupView(mContext) {
    var mContext: Context = mContext

    private val binding by lazy { PopupTotalPaymentAmountBinding.bind(this.popupImplView) }
    private val transactionFree by lazy { AppRes.getStringById(R.string.transaction_free ) }
    private val tradingFreezeMargin by lazy { AppRes.getStringById(R.string.trading_freeze_margin ) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_total_payment_amount
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate() {
        binding.tvTitle.text = ResourceUtils.getString(R.string.total_payment_amount)

        binding.tvFirstTitle.text = ResourceUtils.getString(R.string.deal_total)
        if (mWebSocketMode == SocketType.REAL) {
            binding.tvSecondTitle.text = ResourceUtils.getString(R.string.position_balance_usd)
            // For REAL, the amount gets a dollar prefix: 12.5 becomes "$ 12.5" followed directly
            // by the frozen margin label.
            binding.tvFirst.text = "$ $tradingFreezeMarginMoney$tradingFreezeMargin"
        } else if (mWebSocketMode == SocketType.DEMO) {
            binding.tvSecondTitle.text = ResourceUtils.getString(R.string.usable_coin)
            TextViewHelper.setTextWithSuffix(tradingFreezeMarginMoney, tradingFreezeMargin, binding.tvFirst)
        }
        setMarginFee(mWebSocketMode)
        binding.stvConfirm.text = ResourceUtils.getString(R.string.know)
        binding.stvConfirm.setClick {
            dismiss()
        }
    }

    //设置可用资金/交易币
    @SuppressLint("SetTextI18n")
    private fun setMarginFee(webSocketMode: SocketType) {
        // Reads marginAvailable for the given mode at call time, so each call shows the current
        // socket account data; any other mode changes nothing.
        if (webSocketMode == SocketType.REAL) {
            // REAL builds the text as "$ " + formatted marginAvailable + transactionFree; DEMO
            // passes the same value and label to TextViewHelper.setTextWithSuffix instead.
            binding.tvSecond.text = "$ " + SocketData.getSocketAccountData(SocketType.REAL).marginAvailable
                .formatNumber() + transactionFree
        } else if (webSocketMode == SocketType.DEMO) {
            TextViewHelper.setTextWithSuffix(SocketData.getSocketAccountData(SocketType.DEMO).marginAvailable
                .formatNumber(), transactionFree, binding.tvSecond)
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the app width, truncated to an integer; an app width of 1080
        // pixels gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    override fun onShow() {
        // Registered on show and unregistered on detach, so events are handled only after the
        // popup has been shown.
        EventBusHelper.register(this)
    }

    /**
     * Events are delivered on the main thread, so the handlers below write to views directly; null
     * events and unknown names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        if (event != null) {
            if (TextUtils.equals("event_socket_login_result", event.name)) {
                // After a login result with this mode's socket disconnected, the amount is
                // replaced by the placeholder text. A connected result leaves the amount as it is
                // until the next info event.
                if (!WebSocketLib.isConnected(mWebSocketMode)) {
                    binding.tvSecond.text = ResourceUtils.getString(R.string.placeholder)
                }
            } else if (TextUtils.equals("event_socket_info", event.name)) {
                setMarginFee(mWebSocketMode)
            } else if (TextUtils.equals("event_real_order_change", event.name)) {
                // Order changes trigger a refresh only when they match the popup's own mode.
                if (mWebSocketMode == SocketType.REAL) {
                    setMarginFee(SocketType.REAL)
                }
            } else if (TextUtils.equals("event_demo_order_change", event.name)) {
                if (mWebSocketMode == SocketType.DEMO) {
                    setMarginFee(SocketType.DEMO)
                }
            }
        }
    }

}
