/*
 * Binds each number in the count list to a row showing its digits, and shows the check image only
 * on the row whose value equals selectedValue, which defaults to 3 when no argument is given.
 */
package com.selvalor.online.ui.mine.garvaLor.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FloatCountValueAdapter @JvmOverloads constructor(var selectedValue: Int = 3) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_float_count_value){

    override fun convert(
        helper: BaseViewHolder?,
        item: Any?
    ) {
        val count = item as Int

        if (null == helper) return

        helper.setText(R.id.tvCountValue, count.toString())
            .setVisible(R.id.ivCountValue, selectedValue == count)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
