/*
 * Binds rows of a symbol list in a drawer, each showing the symbol name, an optional selection
 * icon and the sell price. With display mode 2 the icon reflects whether the symbol is in the
 * popup's selected set, and the name sits flush. Any other mode hides the icon and indents the
 * name by 15dp. In dealing time the price is coloured from the trend helper and a stored red-green
 * setting; outside dealing time it is greyed.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.DateUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.setMargins
import com.lib.turms.ktUtil.visible
/**
 * aContext resolves drawables and colours; displayMode is fixed for the adapter's lifetime.
 */
class SymbolRecommendDrawerAdapter(val aContext: Context, val displayMode: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_symbol_recommend_drawer) {

    /**
     * Reassigned on every bind to the row currently being bound.
     */
    var closePriceText: TextView? = null
    val trendHelper = PriceChangeFilter()

    /**
     * Ids equal positions, so they follow list order rather than the symbol in the row.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A null holder or a null item skips the row; a non-null item that is not a symbol bean makes
     * the cast throw.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        (item as VarietiesBean.SymbolListBean?)?.let { data ->
            helper?.let { holder ->
                closePriceText = holder.getView(R.id.tv_varieties_close_price)
                val textView = holder.getView<TextView>(R.id.tv_varieties_name)
                textView?.let {
                    it.text = data.name
                }

                val imageView = holder.getView<ImageView>(R.id.iv_varieties)
                // Selection is read from the popup's shared set at bind time, so the icon only
                // changes when the row is rebound.
                if (displayMode == 2) {
                    imageView?.visible()
                    textView?.setMargins(ValueFormatUtils.dp2px(0))
                    // 根据是否已选中显示对应图标
                    imageView.setImageDrawable(
                        ResourceUtils.getDrawable(
                            if (SymbolBottomPopup.selectedSymbols.contains(data.symbolName)) {
                                R.drawable.ic_float_symbol_select
                            } else {
                                R.drawable.ic_float_symbol_un_select
                            },
                            aContext
                        )
                    )
                } else {
                    imageView?.gone()
                    textView?.setMargins(ValueFormatUtils.dp2px(15))
                }

                // In dealing time the price colour is only set when percentage is not "--";
                // otherwise the text keeps its previous colour.
                if (data.isDealTime(DateUtils.getCurrentTime())) {
                    // 按涨跌设置价格颜色
                    if (data.percentage != "--") {
                        // The stored setting is cast to Int. A value of 0 makes rising prices red
                        // and falling ones green; any other value swaps them.
                        val isRedGreen = AppUtils.getMigratedValue(1, "red_green") as Int
                        if (trendHelper.isSymbolRising(data)) {
                            if (isRedGreen == 0) {
                                closePriceText?.setTextColor(
                                    ResourceUtils.getColor(R.color.colorRed, aContext)
                                )
                            } else {
                                closePriceText?.setTextColor(
                                    ResourceUtils.getColor(
                                        R.color.colorGreen, aContext
                                    )
                                )
                            }
                        } else {
                            if (isRedGreen == 0) closePriceText?.setTextColor(
                                ResourceUtils.getColor(
                                    R.color.colorGreen, aContext
                                )
                            )
                            else closePriceText?.setTextColor(
                                ResourceUtils.getColor(
                                    R.color.colorRed, aContext
                                )
                            )
                        }
                    }

                    // Both parses have fallbacks, 0.0 for the price and 0 for digits, so a
                    // non-numeric b or digits does not throw. Example: b "1.23456" with digits " 5
                    // " becomes formatNumber(1.23456, 5, 2).
                    if (data.b != "--" && !TextUtils.isEmpty(data.b)) {
                        closePriceText?.text = ValueFormatUtils.formatNumber(
                            ValueFormatUtils.parseDoubleOrDefault(data.b, 0.0),
                            ValueFormatUtils.parseIntOrDefault(
                                data.digits.trim(), 0
                            ), 2
                        )
                    }
                } else {
                    if (data.b != "--" && !TextUtils.isEmpty(data.b)) {
                        closePriceText?.text = ValueFormatUtils.formatNumber(
                            ValueFormatUtils.parseDoubleOrDefault(data.b, 0.0),
                            ValueFormatUtils.parseIntOrDefault(
                                data.digits.trim(), 0
                            ), 2
                        )
                    }
                    // Grey is set after the price text, so a closed row is grey whatever its
                    // trend.
                    closePriceText?.setTextColor(ResourceUtils.getColor(R.color.color_gray, aContext))
                }
            }
        }
    }

}
