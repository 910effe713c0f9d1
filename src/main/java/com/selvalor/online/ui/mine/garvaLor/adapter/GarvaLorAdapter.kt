/*
 * Renders rows of symbol quotes. For each SymbolListBean, convert picks up the row's three text
 * views, colours price and change by rise or fall during trading time and gray outside it, then
 * fills in the name, the formatted price and the change text from the live tick. The view
 * references are adapter fields that every convert overwrites, so updateProfitLoss writes into
 * whichever row was bound last and is called only from convert, after they are set.
 */
package com.selvalor.online.ui.mine.garvaLor.adapter

import android.text.TextUtils
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.google.common.base.SharedHelpers
import com.lib.socket.builder.WebSocketLib
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class GarvaLorAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_float_symbol) {

    /**
     * Point at the views of the row currently being bound and are reassigned at the start of every
     * convert.
     */
    private var nameView: TextView? = null
    private var priceView: TextView? = null
    private var profitLossView: TextView? = null

    private val priceTrend = PriceChangeFilter()

    /**
     * 更新盈亏信息
     */
    private fun updateProfitLoss(item: VarietiesBean.SymbolListBean) {
        val symName = item.getSymbolName()
        val isReady = SymbolCache.isDataReady
        val tick = WebSocketLib.getVarietyTick(symName)

        // The tick is looked up by symbol name; if there is no tick or either change string is
        // null, the change text is left as it was.
        if (tick?.valueChangeString == null || tick.percentChangeString == null) return
        val percentChangeString = tick.percentChangeString
        // A parse failure is logged and counts as 0.0. Example: "1.25" gives "<valueChange>（+1.25
        // %）", "-0.5" gives "（-0.5 %）", and 0.0 gets no plus sign because only values above zero
        // get one.
        val percentChange: Double = try {
            ValueFormatUtils.toDouble(if (percentChangeString != null) ValueFormatUtils.parseDoubleOrDefault(percentChangeString, 0.0) else null)
        } catch (e: java.lang.Exception) {
            SharedHelpers.logError("e = ", e)
            0.0
        }
        if (percentChange > 0.0) {
            profitLossView?.text = "${ tick.valueChangeString}（+$percentChange %）"
        } else {
            profitLossView?.text = "${ tick.valueChangeString}（$percentChange %）"
        }
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: Any?
    ) {
        val bean = item as VarietiesBean.SymbolListBean? ?: return
        if (null == helper) return

        nameView = helper.getView(R.id.tv_item_home_name)
        priceView = helper.getView(R.id.tv_item_home_price)
        profitLossView = helper.getView(R.id.tv_item_home_profit_loss)

        val currentTime = DateUtils.getCurrentTime()
        // Inside trading time the colour follows direction, and the mapping flips with
        // AppState.colorType. With 0, rising is red and falling is green; with any other value,
        // rising is green and falling is red.
        if (bean.isDealTime(currentTime)) {
            // A "--" percentage leaves the colour and the change text untouched.
            if (bean.getPercentage() != "--") {
                val isRising = priceTrend.isSymbolRising(bean)
                if (isRising) {
                    if (AppState.colorType == 0) {
                        priceView?.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext))
                        profitLossView?.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext))
                    } else {
                        priceView?.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext))
                        profitLossView?.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext))
                    }
                } else {
                    if (AppState.colorType == 0) {
                        priceView?.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext))
                        profitLossView?.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, mContext))
                    } else {
                        priceView?.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext))
                        profitLossView?.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, mContext))
                    }
                }

                // 更新盈亏
                updateProfitLoss(bean)
            }

            // Name and price are written only for a B value that is neither "--" nor empty. B is
            // parsed as a double, and Digits has leading and trailing characters up to the space
            // character trimmed before it is parsed as an Int.
            if (bean.getB() != "--" && !TextUtils.isEmpty(bean.getB())) {
                // 更新名称
                nameView?.text = bean.getName()

                // 更新报价
                priceView?.text =
                    ValueFormatUtils.formatNumber(bean.getB().toDouble(), bean.getDigits().trim { it <= ' ' }.toInt(), 2)
            }
        } else {
            // Outside trading time the change text and price are still refreshed, but both are
            // then painted gray whatever the direction.
            if (bean.getPercentage() != "--") {
                // 更新盈亏
                updateProfitLoss(bean)
            }

            if (bean.getB() != "--" && !TextUtils.isEmpty(bean.getB())) {
                // 更新名称
                nameView?.text = bean.getName()

                // 更新报价
                priceView?.text =
                    ValueFormatUtils.formatNumber(bean.getB().toDouble(), bean.getDigits().trim { it <= ' ' }.toInt(), 2)
            }

            priceView?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
            profitLossView?.setTextColor(ResourceUtils.getColor(R.color.color_gray, mContext))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type keeps RecyclerView from reusing one row's holder at
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
