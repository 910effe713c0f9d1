/*
 * Shows lot size choices for the trading calculator, highlighting the row whose position equals
 * selectedPosition.
 */
package com.selvalor.online.adapter

import android.widget.TextView
import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.CommonUtils

/** 交易计算器手数输入列表适配器 */
class CalculatorVolumeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_trading_calculator) {

    /**
     * -1 means no row is highlighted. Callers set this value and must refresh the rows for the
     * change to show.
     */
    var selectedPosition = -1


    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.apply {
            getView<TextView>(R.id.tv_trading_calculator)?.apply {
                text = item
                // Text colour and border both switch on the same position test.
                setTextColor(CommonUtils.colorFromContext(mContext, if (selectedPosition == layoutPosition) R.color.colorCalculatorBg else R.color.colorGray))
                background = CommonUtils.drawableFromContext(if (selectedPosition == layoutPosition) R.drawable.shape_line_calculator else R.drawable.shape_line_un_calculator, mContext)
            }
        }

    }

    /**
     * Item IDs are the row positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
