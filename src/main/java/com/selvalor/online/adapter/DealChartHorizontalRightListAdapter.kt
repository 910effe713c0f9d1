/*
 * Binds trade rows in a horizontal list, showing a buy/sell label, the volume in hands, the symbol
 * name and a signed profit, and highlighting the selected row. Colours come from the migrated
 * "red_green" preference, which is read again on every bind. `socketType` decides whether profits
 * carry a dollar sign. Highlighting compares `selectedPosition` with the holder's position, so
 * changing it only shows after the affected rows are rebound. Row clicks go to a
 * `HorizontalItemClickListener` that receives this adapter, the holder and the item.
 */
package com.selvalor.online.adapter

import android.graphics.Color
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.chart.ChartUpdateFunction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TradeBean
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.math.abs
import app.player.util.HorizontalItemClickListener
import app.prefs.AppUtils

class DealChartHorizontalRightListAdapter(layout: Int) :
    BaseQuickAdapter<TradeBean,BaseViewHolder>(layout){
        var headerCount =0
        /**
         * Exposed as a plain Java field. Its default of 0 means the first row is highlighted until
         * it is changed.
         */
        @JvmField
        var selectedPosition:Int =0
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var chartCallback: ChartUpdateFunction

    /**
     * Passed to `SymbolCache.isReal` to choose between "$"/"-$" and plain/"-" profit prefixes.
     */
    var socketType: SocketType? = null
    override fun convert(helper: BaseViewHolder?, item: TradeBean) {
        helper?:return
        ValueFormatUtils.logD("item = $item")
        // The cast throws ClassCastException if the stored value is not an Int.
        val redGreen = AppUtils.getMigratedValue(1, "red_green") as Int

        // Only types 0 and 1 set the side label; any other type leaves `tv_type` as it is.
        when (item.type) {
            0 -> {//买
                // With redGreen 0, buy is red and sell is green; any other value swaps them.
                helper.setTextColor(R.id.tv_type, AppRes.getContextColor(if(redGreen == 0) R.color.marquee_red_color else R.color.marquee_green_color,mContext))
                helper.setText(R.id.tv_type , AppRes.getStringById(R.string.buy))
            }
            1 -> {//卖
                helper.setTextColor(R.id.tv_type, AppRes.getContextColor(if(redGreen == 0) R.color.marquee_green_color else R.color.marquee_red_color,mContext))
                helper.setText(R.id.tv_type , AppRes.getStringById(R.string.sell))
            }
        }
        // Divides by 100. If ValueFormatUtils.toInt yields 250, the text is "2.5" followed by the hand string.
        helper.setText(R.id.tv_amount , (ValueFormatUtils.toInt(item.volume) / 100.0).toString()+AppRes.getStringById(R.string.hand))
        // `colorId` is used for zero or positive profit and `negativeColorId` for negative profit,
        // following the same red/green convention as buy and sell.
        val colorId = if(redGreen == 0) R.color.marquee_red_color else R.color.marquee_green_color
        val negativeColorId = if(redGreen == 0) R.color.marquee_green_color else R.color.marquee_red_color

        val dollarSymbol = if(SymbolCache.isReal(socketType)) "$" else ""
        val negativeDollarSymbol = if(SymbolCache.isReal(socketType)) "-$" else "-"

        item.apply {
            // A null symbol is looked up as an empty string.
            val nameHelper = helper.setText(R.id.tv_name, SymbolCache.getSymbolName2(item.symbol ?: ""))
            // When profit is null, `tv_price` is not set on this bind.
            this.profit?.let { profit ->
                val profitValue = profit.toDouble()
                // The absolute value is formatted so the sign lives only in the prefix. For
                // example, -12.5 with a real socket type shows "-$" followed by the formatted
                // 12.5. A profit of 0 counts as positive.
                val absPrice = AppRes.formatDecimal(2,4,abs(profitValue))
                nameHelper.setText(R.id.tv_price, if(profitValue >= 0.0) "$dollarSymbol${absPrice}" else "$negativeDollarSymbol${absPrice}")
                    .setTextColor(R.id.tv_price, AppRes.getContextColor(if(profitValue >= 0.0) colorId else negativeColorId, mContext))
            }
        }
        if(selectedPosition == helper.position){
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_position_selected)
        } else {
            helper.setBackgroundColor(R.id.rl_bg,Color.TRANSPARENT)
        }
        // A new listener is attached on every bind, so it always carries the current holder and
        // item.
        helper.itemView.setOnClickListener(HorizontalItemClickListener(this@DealChartHorizontalRightListAdapter, 1,helper, item))
    }
}
