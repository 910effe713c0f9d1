/*
 * Binds trading calculator symbols with a category-coloured icon frame, name, first description
 * line, hot badge and a select mark. The mark follows the symbol name cached under
 * AppCacheKeys.calculatorSymbol. Changing the selection therefore means writing that cache and
 * rebinding the rows.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.VarietiesBean
import common.CommonUtils

/** 交易计算器币种列表适配器 */
class CalculatorSymbolAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_calculator_symbol) {

    override fun convert(helper: BaseViewHolder?, item: VarietiesBean.SymbolListBean?) {
        helper?.apply {
            // A categoryId from 1 to 4 picks one of four backgrounds; any other value leaves the
            // frame's current background untouched.
            getView<FrameLayout?>(R.id.flIcon)?.apply {
                //按分类设置项目背景
                when (item?.categoryId) {
                    1-> background = CommonUtils.drawableFromView(R.drawable.shape_demo_bg1, this)
                    2-> background = CommonUtils.drawableFromView(R.drawable.shape_demo_bg2, this)
                    3-> background = CommonUtils.drawableFromView(R.drawable.shape_demo_bg3, this)
                    4-> background = CommonUtils.drawableFromView(R.drawable.shape_demo_bg4, this)
                }
            }

            val iconUrl = item?.iconUrl
            getView<ImageView?>(R.id.ivIcon)
                .apply {
                    CommonUtils.loadImage(this, iconUrl)
                }
            getView<TextView>(R.id.tvSymbolName)?.text = item?.name
            // Only the first entry of comment is shown, cast to String. An empty string is shown
            // when there is no first entry.
            getView<TextView>(R.id.tvSymbolDescription)?.text = (CollectionUtils.getOrNull(0, item?.comment) as String?) ?: ""

            //是否热门
            getView<ImageView>(R.id.ivSymbolHot)?.visibility = if (item?.recommend == 1) View.VISIBLE else View.GONE

            // The cache is read on every bind. A row shows the selected icon only when its
            // symbolName equals the cached value.
            val topic = AppCacheKeys.calculatorSymbol.read()
            getView<ImageView?>(R.id.ivSymbol)
                ?.setImageDrawable(CommonUtils.drawable(if (topic == item?.symbolName) R.drawable.ic_calculator_symbol_select else R.drawable.ic_calculator_symbol_un_select))
        }
    }

    /**
     * Positions double as item IDs.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
