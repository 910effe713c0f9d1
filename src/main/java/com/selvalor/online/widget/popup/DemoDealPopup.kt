/*
 * Takes the same steps as DemoDealHorizontalPopup but on the popup_demo_deal layout. The content
 * texts go into the three text views, and the coupon icon and text hide together once
 * isAlreadyPosted is true. showOrder fills the order rows only when an order exists, and the whole
 * content layout gets a PopupClickListener built with this popup and code 7. With a null order,
 * the name, side, lots and profit views keep whatever the layout gives them.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.bean.DemoContentBean
import com.selvalor.online.databinding.PopupDemoDealBinding
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import kotlin.math.abs

/**
 * The result of a profitable demo close with the server's demo content: the closed order (symbol,
 * side, lots, profit) and the content texts; the coupon line shows while the red envelope has not
 * been handed out yet. A tap on the content calls the callback (red envelope, content link).
 */
class DemoDealPopup(
    internal val mContext: Context,
    private val content: DemoContentBean,
    private val order: OrdersSubscribeBean?,
    private val isAlreadyPosted: Boolean,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    interface CallBack {
        fun onClose()
    }

    private val binding: PopupDemoDealBinding by lazy { PopupDemoDealBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_demo_deal

    override fun getMaxWidth(): Int = (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        binding.demoDealTopText.text = content.content1
        binding.demoDealBottomText.text = content.content2
        binding.demoDealCouponText.text = content.content3
        val couponVisibility = if (isAlreadyPosted) View.GONE else View.VISIBLE
        binding.couponIcon.visibility = couponVisibility
        binding.demoDealCouponText.visibility = couponVisibility
        binding.closePriceView.text = ResourceUtils.getString(R.string.close_price)
        order?.let { showOrder(it) }
        binding.demoDealLayout.setOnClickListener(PopupClickListener(this, 7))
    }

    private fun showOrder(order: OrdersSubscribeBean) {
        // A null profit is shown as 0.0, which counts as a gain.
        val profit = if (order.profit == null) 0.0 else ValueFormatUtils.toDouble(order.profit)
        val gain = profit >= 0
        val profitColor = if (gain == !SymbolCache.isRedGreenOff()) R.color.colorGreen else R.color.colorRed
        binding.closePriceText.setTextColor(ResourceUtils.getColor(profitColor, mContext))
        binding.closePriceText.text = (if (gain) "" else "-") + AppRes.formatDecimal(2, 4, abs(profit))
        // Uses the cached symbol's display name when it is non-empty, else the raw symbol from the
        // order.
        binding.positionNameText.text = SymbolCache.getSymbol(order.symbol)?.name?.takeIf { it.isNotEmpty() } ?: order.symbol
        val buy = order.type == null || order.type!! % 2 == 0
        // The side colour follows AppState.colorType: with 0, buy is red and sell is green, and
        // any other value swaps them.
        val sideColor = if (buy == (AppState.colorType == 0)) R.color.colorRed else R.color.colorGreen
        binding.positionTypeView.text = ResourceUtils.getString(if (buy) R.string.buy else R.string.sell)
        binding.positionTypeView.setTextColor(ResourceUtils.getColor(sideColor, mContext))
        // Volume is divided by 100 to give lots, so a volume of 150 shows 1.5.
        binding.positionVolumesText.text = (ValueFormatUtils.toInt(order.volume) / 100.0).toString()
    }
}
