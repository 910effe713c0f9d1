/*
 * Shows a centered confirmation for closing one position, built from a TradeBean and kept current
 * from socket ticks. onCreate fills labels, colors the side by trade type and the red/green
 * setting, fills symbol, volume, prices and fees, and registers for bus events;
 * onDetachedFromWindow unregisters. While the popup is attached, order-change events call
 * refreshPrice, which rewrites only the exit price. Confirm calls onConfirm before dismissing.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.events.EventBusHelper
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupHorizontalDealCloseOutConfirmBinding
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.LazyDimens
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import app.events.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppUtils

/**
 * webSocketMode selects whether events and the position list are checked as real or demo. A null
 * tradeBean leaves every trade field as laid out and makes refreshPrice do nothing.
 */
@SuppressLint("ViewConstructor")
class HorizontalDealCloseOutConfirmPopup(context: Context,
                                         val webSocketMode: SocketType,
                                         val tradeBean: TradeBean?) : CenterPopupView(context) {

    /**
     * Null means confirm only closes the popup.
     */
    var onConfirm: (() -> Unit)? = null
    private val binding by lazy { PopupHorizontalDealCloseOutConfirmBinding.bind(popupImplView) }
    /**
     * Set this through setShowTip before creation, because onCreate draws the icon from it.
     */
    @JvmField internal var showTip = true//显示提示语，true显示，false不显示
    /**
     * Starts at 2 and is passed with the symbol to SymbolCache.getDigitsOrDefault in onCreate and
     * again on each tick; the result drives all price formatting here.
     */
    var digits = 2


    override fun getImplLayoutId(): Int {
        return R.layout.popup_horizontal_deal_close_out_confirm
    }

    override fun getMaxWidth(): Int {
        // The cap is 400 times the height-to-width ratio from LazyDimens, truncated. For example,
        // height 1080 and width 2340 give 400 × 0.4615 = 184.6, so the cap is 184.
        val width = 400.0 * LazyDimens.getHeight() / LazyDimens.getWidth()
        // Results of 1 or less are raised to 1, so the cap is never zero or negative.
        if (width.toInt() <= 1) {
            return 1
        }
        return width.toInt()
    }

    fun setShowTip(show: Boolean) {
        // Only stores the flag. The icon changes only when refreshTipIcon runs, which happens in
        // onCreate and on each tap of the not-hint row.
        showTip = show
    }

    override fun onCreate() {
        // Registration lasts until detach, so onEventBus can run at any point in between.
        EventBusHelper.register(this)
        binding.tvTitle.text = AppRes.getStringById(R.string.is_close_position)
        binding.tvExitPriceName.text = AppRes.getStringById(R.string.close_price)
        binding.tvOpenPriceName.text = AppRes.getStringById(R.string.open_price)
        binding.tvCommissionName.text = AppRes.getStringById(R.string.commission)
        binding.tvOvernightFeeName.text = AppRes.getStringById(R.string.swap)
        binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        binding.tvNotHint.text = AppRes.getStringById(R.string.not_hint)
        refreshTipIcon()

        // onConfirm runs while the popup is still showing, before dismiss.
        binding.stvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.llNotTip.setOnClickListener {
            showTip = !showTip
            refreshTipIcon()
        }


        //获取红涨绿跌配置
        val redGreenIsReversed = AppUtils.getMigratedValue(1, "red_green") as? Int ?: 0

        tradeBean?.let{
            // Type 0 is labeled buy and type 1 sell. With the setting at 0, buy is red and sell
            // green; any other setting swaps them. Any other type leaves side, colors and volume
            // as laid out.
            when (it.type) {
                0 -> {
                    binding.tvSymbolValue.setTextColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_red_color
                            } else {
                                R.color.marquee_green_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.setTextColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_red_color
                            } else {
                                R.color.marquee_green_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.setStrokeColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_red_color
                            } else {
                                R.color.marquee_green_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.text = AppRes.getStringById(R.string.buy)
                    // The value from ValueFormatUtils.toInt is divided by 100, so 150 is shown as 1.5.
                    binding.tvSymbolValue.text = "${ValueFormatUtils.toInt(it.volume) / 100.0}"
                }

                1 -> {
                    binding.tvSymbolValue.setTextColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_green_color
                            } else {
                                R.color.marquee_red_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.setTextColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_green_color
                            } else {
                                R.color.marquee_red_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.setStrokeColor(
                        AppRes.getContextColor(
                            if (redGreenIsReversed == 0) {
                                R.color.marquee_green_color
                            } else {
                                R.color.marquee_red_color
                            },
                            context,
                        ),
                    )
                    binding.stvTradingStatus.text = AppRes.getStringById(R.string.sell)
                    binding.tvSymbolValue.text = "${ValueFormatUtils.toInt(it.volume) / 100.0}"
                }
            }

            binding.tvSymbolName.text = SymbolCache.getSymbolName2(it.symbol ?: "")

            digits = SymbolCache.getDigitsOrDefault(digits, it.symbol)

            // A null close or open price leaves that field as laid out.
            it.closePrice?.let{price ->
                binding.tvExitPriceValue.text = AppRes.formatDecimal(digits, 4, price.toDouble())
            }

            it.openPrice?.let{open ->
                binding.tvOpenPriceValue.text = AppRes.formatDecimal(digits, 4, open.toDouble())
            }

            // A fee of exactly 0.0 shows the placeholder string; any other value is shown through
            // toString.
            binding.tvCommissionValue.text =  if (it.commission == 0.0) AppRes.getStringById(R.string.placeholder) else it.commission.toString()
            binding.tvOvernightFeeValue.text = if (it.swap == 0.0) AppRes.getStringById(R.string.placeholder) else it.swap.toString()
        }

    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters only when this popup is registered on the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
            ValueFormatUtils.logD("Detach")
        }
    }
    /**
     * Runs on the main thread, so refreshPrice can update views directly. A null event is ignored.
     * A real order change refreshes only a real-account popup and a demo change only a demo one,
     * and neither refreshes before SymbolCache reports its data ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        if (event == null) {
            return
        }
        if (TextUtils.equals("event_real_order_change", event.name) && SymbolCache.isDataReady && SymbolCache.isReal(webSocketMode)) {
            refreshPrice()
        } else if (TextUtils.equals("event_demo_order_change", event.name) && SymbolCache.isDataReady && SymbolCache.isDemo(webSocketMode)) {
            refreshPrice()
        }
    }

    /**
     * Updates only the exit price. It does so only when the account for webSocketMode has
     * positions, tradeBean is set and a tick exists for its symbol.
     */
    fun refreshPrice() {
        if (SocketData.getSocketAccountData(webSocketMode).positionList.isEmpty()) {
            return
        }
        tradeBean?.let{bean ->
            val itemSymbol = bean.symbol

            WebSocketLib.getVarietyTick(itemSymbol)?.let{tick ->
                digits = SymbolCache.getDigitsOrDefault(digits, bean.symbol)

                val values = tick.bid
                val orderOpenValue = tick.ask

                // Type 0 shows the tick's bid and type 1 its ask; a null value, or any other type,
                // keeps the current text.
                binding.tvExitPriceValue.text = if (bean.type == 0 && values != null) {
                    AppRes.formatDecimal(digits, 4, values)
                } else if (bean.type == 1 && orderOpenValue != null) {
                    AppRes.formatDecimal(digits, 4, orderOpenValue)
                } else {
                    binding.tvExitPriceValue.text ?: ""
                }
            }

        }

    }
    //更新不在提示图标
    fun refreshTipIcon() {
        //选中的图标
        var selectDrawable = R.drawable.ic_select_orange
        // With showTip true the gray outline is drawn; with false, the orange select icon.
        if (showTip) {
            selectDrawable = R.drawable.shape_oval_gray_stroke
        }
        binding.ivCheckBox.setImageDrawable(AppRes.getContextDrawable(selectDrawable, context))
    }

    companion object{
        const val DEFAULT = 0
    }
}
