/*
 * Centered confirmation dialog for a buy or sell order. onCreate fills price, symbol, lots and
 * total from the constructor values, colours the side badge and price by side and
 * AppState.colorType, and wires confirm and cancel. From onShow until the view detaches from the
 * window, it is registered on the EventBus. Tick events for its symbol then overwrite tvFee with
 * the latest ask or bid. Confirm may write to a cached setting when the checkbox is ticked, then
 * calls callBack and dismisses; cancel only dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.text.TextUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.databinding.PopupOpenOrderBinding
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.ConfigCacheHolder
import app.analytics.NamedValue
import app.events.EventBus
import app.util.view.setClick
import io.reactivex.internal.observers.parseIntOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.selvalor.online.utils.ResourceUtils
class OpenOrderPopup(
    var mContext: Context,
    private val type: Int,                 //0、2、4:购买    1、3、5:销售
    private val price: Double?,            //价格
    private val symbolName: String?,       //交易产品名称
    private val orderVolume: String?,      //下单手数
    private val orderTotal: String?,       //交易总价
    var callBack: CallBack?,
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: PopupOpenOrderBinding by lazy { PopupOpenOrderBinding.bind(popupImplView) }

    interface CallBack {
        fun onComplete()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_order
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        binding.tvTitle.text = ResourceUtils.getString(R.string.order_details)
        binding.tvOrderPriceTitle.text = ResourceUtils.getString(R.string.order_price_tick)
        binding.tvFeeTitle.text = ResourceUtils.getString(R.string.commission)

        // A null constructor value leaves the layout's own text in that view rather than showing
        // null.
        if (price != null) {
            binding.tvOrderPrice.text = price.toString()
        }

        if (symbolName != null) {
            binding.tvSymbol.text = symbolName
        }

        if (orderVolume != null) {
            binding.tvLot.text = orderVolume
        }

        if (orderTotal != null) {
            binding.tvFee.text = orderTotal
        }

        // Starts as the buy label, so a type outside 0-5 still shows buy.
        var text = ResourceUtils.getString(R.string.buy)      //购买或销售

        when (type) {
            0, 2, 4 -> {
                // colorType 0 paints buys red and sells green. Any other colorType swaps the two
                // colours.
                if (AppState.colorType == 0) {
                    binding.stvType.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
                    binding.stvType.setSolid(ResourceUtils.getColor(R.color.colorLightRed, mContext))
                    binding.tvOrderPrice.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
                } else {
                    binding.stvType.setTextColor(ResourceUtils.getColor(R.color.colorGreen, mContext))
                    binding.stvType.setSolid(ResourceUtils.getColor(R.color.colorLightGreen, mContext))
                    binding.tvOrderPrice.setTextColor(ResourceUtils.getColor(R.color.colorGreen, mContext))
                }

                text = ResourceUtils.getString(R.string.buy)
            }
            1, 3, 5 -> {
                if (AppState.colorType == 0) {
                    binding.stvType.setTextColor(ResourceUtils.getColor(R.color.colorGreen, mContext))
                    binding.stvType.setSolid(ResourceUtils.getColor(R.color.colorLightGreen, mContext))
                    binding.tvOrderPrice.setTextColor(ResourceUtils.getColor(R.color.colorGreen, mContext))
                } else {
                    binding.stvType.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
                    binding.stvType.setSolid(ResourceUtils.getColor(R.color.colorLightRed, mContext))
                    binding.tvOrderPrice.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
                }

                text = ResourceUtils.getString(R.string.sell)
            }
            else -> {
                // An unknown type gets the red colours whatever colorType holds.
                binding.stvType.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
                binding.stvType.setSolid(ResourceUtils.getColor(R.color.colorLightRed, mContext))
                binding.tvOrderPrice.setTextColor(ResourceUtils.getColor(R.color.colorRed, mContext))
            }
        }

        binding.stvType.text = text

        binding.stvConfirm.text = ResourceUtils.getString(R.string.confirm)

        binding.stvCancel.text = ResourceUtils.getString(R.string.cancel)

        binding.tvNotHint.text = ResourceUtils.getString(R.string.not_hint)

        binding.stvConfirm.setClick {
            // Only a ticked cbClosePosition writes false to ConfigCacheHolder.binding; an unticked
            // box leaves the stored value unchanged. The write happens before callBack runs.
            if (binding.cbClosePosition.isChecked) {
                ConfigCacheHolder.binding.set(false)
            }

            callBack?.onComplete()

            //关闭弹窗
            dismiss()
        }

        binding.stvCancel.setClick { 	//关闭弹窗
            dismiss()
        }
    }

    /**
     * Events are delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(value: NamedValue?) {
        if (value != null) {
            // Chart ticks are used only when their name matches symbolName, and ticks for other
            // symbols are ignored.
            if (TextUtils.equals("event_socket_chart_tick", value.name)) {
                (value.tag as? TickBean)?.let { tickBean ->
                    if (tickBean.name == symbolName) setDealTotal(tickBean)
                }
            } else if (TextUtils.equals("event_socket_margin_subscribe", value.name)) {
                // A margin-subscribe event carries no tick of its own. The current tick for
                // symbolName is fetched from WebSocketLib instead.
                setDealTotal(WebSocketLib.getVarietyTick(symbolName))
            }
        }
    }

    override fun onShow() {
        // Registering here rather than in onCreate means no tick reaches the dialog before it is
        // shown.
        EventBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pairs with the registration in onShow, so the bus stops delivering events once the popup
        // leaves the window.
        EventBus.unregister(this)
    }

    // 根据当前的价格，更新交易总价
    private fun setDealTotal(tickBean: TickBean?) {
        // Nothing changes when the tick is null or SymbolCache has no entry for its name.
        tickBean?.let {
            SymbolCache.getSymbol(tickBean.name)?.let { symbolBean ->
                when (type) {
                    //购买
                    0, 2, 4 -> {
                        // Buys use the ask and sells use the bid. A null side price, or a type
                        // outside 0-5, leaves tvFee unchanged.
                        tickBean.ask?.let { ask ->
                            val orderTotal = ask.toDouble()

                            // symbolBean.digits is parsed as an int, falling back to 0 when it
                            // cannot be parsed. It is passed to AppRes.formatDecimal together with
                            // 4 and the price.
                            binding.tvFee.text = AppRes.formatDecimal(
                                symbolBean.digits.parseIntOrDefault(0), 4, orderTotal
                            )
                        }
                    }
                    1, 3, 5 -> {
                        tickBean.bid?.let { bid ->
                            val orderTotal = bid.toDouble()

                            binding.tvFee.text = AppRes.formatDecimal(
                                symbolBean.digits.parseIntOrDefault(0), 4, orderTotal
                            )
                        }
                    }
                }
            }
        }
    }
}
