/*
 * Binds each popular-symbol row. It casts the item to a symbol bean and writes its name and the
 * buy and sell labels. It then takes one of two paths, depending on whether the symbol is inside
 * its dealing time at the current clock. In dealing time it shows the percentage and the tick's
 * value change. It colours the buy box by comparing the buy price with the last one recorded for
 * that symbol, colours the sell box and profit views through the trend helper, and writes the
 * spread when a tick exists. Outside dealing time it writes the same prices and spread but greys
 * both boxes and every price and spread text.
 */
package com.selvalor.online.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.socket.SpreadFormatter
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.builder.WebSocketLib
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * Items are typed Any? and cast while binding. A null item is skipped, while a non-null item of
 * another type makes the cast throw.
 */
class SymbolPopularAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_symbol_popular_new) {

    // 视图引用
    var openLayout: ConstraintLayout? = null
    /**
     * Arrow icon whose drawable follows the sell-side trend; it is only changed in dealing time.
     */
    var profitIcon: ImageView? = null
    /**
     * Percentage text. Its value and colour are only set in dealing time, and the colour follows
     * the sell-side trend.
     */
    var profitText: TextView? = null
    /**
     * Value-change text taken from the live tick, coloured the same as the percentage.
     */
    var profitLossText: TextView? = null
    /**
     * Sell box whose background is red or green by trend, or grey outside dealing time.
     */
    var closeLayout: ConstraintLayout? = null
    /**
     * Leading part of the split buy price; the end text below holds the trailing digits.
     */
    var openStartText: TextView? = null
    var openEndText: TextView? = null
    /**
     * Leading and trailing parts of the split sell price, in the same layout as the buy texts.
     */
    var closeStartText: TextView? = null
    var closeEndText: TextView? = null
    /**
     * Spread text, only rewritten when a tick exists for the symbol, and greyed outside dealing
     * time.
     */
    var spreadText: SuperTextView? = null

    // 记录各品种上一次的价格，用于判断涨跌
    val trendHelper = PriceChangeFilter()

    /**
     * Each row's id is its position, so ids follow list order rather than the symbol shown in the
     * row.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder, item: Any?) {
        (item as VarietiesBean.SymbolListBean?)?.let { data ->
            helper.getView<TextView>(R.id.tv_name).text = data.name
            // Both labels are set again on every bind from string resources.
            helper.setText(R.id.tv_open_type, AppRes.getStringById(R.string.buy))
                .setText(R.id.tv_close_type, AppRes.getStringById(R.string.sell))

            // 缓存视图引用
            openLayout = helper.getView(R.id.ll_open)
            profitIcon = helper.getView(R.id.iv_varieties_profit)
            profitText = helper.getView(R.id.tv_varieties_profit)
            profitLossText = helper.getView(R.id.tv_varieties_profit_loss)
            closeLayout = helper.getView(R.id.ll_close)
            openStartText = helper.getView(R.id.tv_open_start)
            openEndText = helper.getView(R.id.tv_open_end)
            closeStartText = helper.getView(R.id.tv_close_start)
            closeEndText = helper.getView(R.id.tv_close_end)
            spreadText = helper.getView(R.id.stv_spread)

            // Dealing time is checked against the clock at bind time, so a row only switches
            // between the live and grey looks when it is rebound.
            if (data.isDealTime(DateUtils.getCurrentTime())) {
                // 利润率
                AppRes.formatDecimal(3, 4, ValueFormatUtils.parseDoubleOrDefault(data.percentage, 0.0))?.let {
                    // The percentage is parsed with 0.0 as fallback, so non-numeric input is
                    // formatted as zero instead of failing; nothing is written if the formatter
                    // returns null.
                    profitText?.text = "${it}%"
                }

                // 盈亏值（从socket获取）
                val valueSymbol: String? = data.symbolName
                val isDataReady = SymbolCache.isDataReady
                // The value change comes from the latest socket tick for the symbol; with no tick
                // the text keeps whatever it had.
                val tick = WebSocketLib.getVarietyTick(valueSymbol)
                tick?.let { it ->
                    profitLossText?.text = it.valueChangeString
                }

                // A buy price of "--" or empty means no quote. In that case the whole buy-side
                // step is skipped, including the white reset and the stored-price update.
                val hasValidLabel = data.a != "--" && !TextUtils.isEmpty(data.a)

                // Resets the price texts to white, undoing the grey the closed path sets on a
                // reused row. It then derives the trend from the stored last buy price, colours
                // the buy box and writes the formatted price.
                fun applyOpenParseOnce() {
                    openStartText?.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))
                    openEndText?.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))
                    closeStartText?.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))
                    closeEndText?.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))

                    // 趋势：与上一次记录的 a 价格比较
                    val prev = trendHelper.lastBids
                    // The trend is kept per symbol: the map is keyed by symbol name and holds the
                    // last buy price seen for it.
                    val sym = data.symbolName
                    // Without a symbol name there is nothing to look up, so the box is treated as
                    // rising and no price is stored.
                    val isRising = if (sym == null) {
                        true
                    } else {
                        val curNum = ValueFormatUtils.parseDoubleOrDefault(data.a, 0.0)
                        val prevNum = ValueFormatUtils.toDouble(prev[sym])
                        // Equal prices count as rising. Example: with 1.2345 stored, a new a of
                        // "1.2350" gives 1.2350 >= 1.2345, so the box is rising.
                        val trend = curNum >= prevNum
                        // The new price is stored on every bind. Rebinding with an unchanged price
                        // therefore compares equal and turns a falling box to rising.
                        prev[sym] = curNum
                        trend
                    }
                    if (isRising) {
                        // With red-green off, a rise is drawn red and a fall green; otherwise a
                        // rise is green and a fall red.
                        if (SymbolCache.isRedGreenOff()) {
                            openLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_red_radius6)
                        } else {
                            openLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_green_radius6)
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            openLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_green_radius6)
                        } else {
                            openLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_red_radius6)
                        }
                    }

                    // 按 digits 位数格式化后拆分显示
                    val rawPrice = data.a.toDouble()
                    val buyPrice = AppRes.formatDecimal(
                        data.digits.trim().toInt(), 4, rawPrice
                    )
                    // The formatted price is split into a leading part and trailing digits shown
                    // in two texts; a null split leaves both texts unchanged.
                    val buyParts = CommonHelper.splitTrailingDigits(buyPrice)
                    buyParts?.let {
                        openStartText?.text = it.first
                    }
                    buyParts?.let {
                        openEndText?.text =
                            it.second
                    }
                }

                // The sell-side trend comes from the helper's check on the whole bean, not from
                // the stored buy price. It drives the sell box, the arrow icon and the colour of
                // both profit texts.
                fun applyCloseParseOnce() {
                    val iconRes: Int
                    val colorRes: Int
                    // With red-green off, a rise gives a red up arrow, red text and a red box, and
                    // a fall gives all green; with it on, the colours swap.
                    if (trendHelper.isSymbolRising(data)) {
                        if (SymbolCache.isRedGreenOff()) {
                            iconRes = R.drawable.ic_red_up
                            colorRes = R.color.marquee_red_color
                            closeLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_red_radius6)
                        } else {
                            iconRes = R.drawable.ic_green_up
                            colorRes = R.color.marquee_green_color
                            closeLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_green_radius6)
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            iconRes = R.drawable.ic_green_down
                            colorRes = R.color.marquee_green_color
                            closeLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_green_radius6)
                        } else {
                            iconRes = R.drawable.ic_red_down
                            colorRes = R.color.marquee_red_color
                            closeLayout?.background =
                                ResourceUtils.getAppDrawable(R.drawable.shape_red_radius6)
                        }
                    }
                    // The icon and colours are applied once after the branches, so each of the
                    // four cases only picks resources.
                    profitIcon?.setImageDrawable(ResourceUtils.getAppDrawable(iconRes))
                    profitText?.setTextColor(ResourceUtils.getAppColor(colorRes))
                    profitLossText?.setTextColor(ResourceUtils.getAppColor(colorRes))

                    // The sell price uses the same formatting and split as the buy price, with b
                    // in place of a; b must parse as a double here.
                    val rawSub = data.b.toDouble()
                    val sellPrice = AppRes.formatDecimal(
                        data.digits.trim().toInt(), 4, rawSub
                    )
                    val sellParts = CommonHelper.splitTrailingDigits(sellPrice)
                    sellParts?.let {
                        closeStartText?.text = it.first
                    }
                    sellParts?.let {
                        closeEndText?.text =
                            it.second
                    }
                }

                // The spread is only rewritten when the symbol has a name and a live tick; the
                // formatter is given the whole bean.
                fun applySpreadUpdateIfFresh() {
                    if (!TextUtils.isEmpty(data.symbolName) &&
                        WebSocketLib.getVarietyTick(data.symbolName) != null
                    ) {
                        spreadText?.text = SpreadFormatter.formatSpread(data)
                    }
                }

                // Each side runs only if its own price is present, so a row with only b still gets
                // its sell side and trend colours.
                if (hasValidLabel) applyOpenParseOnce()
                if (data.b != "--" && !TextUtils.isEmpty(data.b)) applyCloseParseOnce()
                applySpreadUpdateIfFresh()
            } else {
                // Outside dealing time only the prices and spread are written. The percentage,
                // value change, icon, profit colours and stored trend prices are left as they
                // were.
                fun applyCloseOnClosed() {
                    val hasValidSubLabel = data.b != "--" && !TextUtils.isEmpty(data.b)
                    if (hasValidSubLabel) {
                        val rawSub = data.b.toDouble()
                        val sellPrice = AppRes.formatDecimal(
                            data.digits.trim().toInt(), 4, rawSub
                        )
                        val sellParts = CommonHelper.splitTrailingDigits(sellPrice)
                        sellParts?.let {
                            closeStartText?.text = it.first
                        }
                        sellParts?.let {
                            closeEndText?.text =
                                it.second
                        }
                    }
                }

                fun applyOpenOnClosedOnce() {
                    val hasValidLabel = data.a != "--" && !TextUtils.isEmpty(data.a)
                    if (hasValidLabel) {
                        val rawPrice = data.a.toDouble()
                        val buyPrice = AppRes.formatDecimal(
                            data.digits.trim().toInt(), 4, rawPrice
                        )
                        val buyParts = CommonHelper.splitTrailingDigits(buyPrice)
                        buyParts?.let {
                            openStartText?.text = it.first
                        }
                        buyParts?.let {
                            openEndText?.text =
                                it.second
                        }
                    }
                }

                // Same tick check as in dealing time: the spread text is left alone when no tick
                // exists.
                fun applySpreadOnClosed() {
                    if (!TextUtils.isEmpty(data.symbolName)) {
                        val sym = data.symbolName
                        val isDataReady = SymbolCache.isDataReady
                        val tick = WebSocketLib.getVarietyTick(sym)
                        if (tick != null) spreadText?.text = SpreadFormatter.formatSpread(data)
                    }
                }

                // Greys both boxes and all price and spread texts. It runs after the texts are
                // written, so the grey look wins regardless of trend.
                fun applyClosedSurface() {
                    openLayout?.background = ResourceUtils.getDrawable(R.drawable.shape_gray_radius6, mContext)
                    closeLayout?.background = ResourceUtils.getDrawable(R.drawable.shape_gray_radius6, mContext)
                    spreadText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
                    openStartText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
                    openEndText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
                    closeStartText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
                    closeEndText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
                }

                applyOpenOnClosedOnce(); applyCloseOnClosed(); applySpreadOnClosed(); applyClosedSurface()
            }
        }
    }

}
