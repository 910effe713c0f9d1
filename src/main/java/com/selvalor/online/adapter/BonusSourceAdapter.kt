/*
 * Shows bonus records with name, dollar amount, creation time and a status badge. The badge's text
 * and fill colour follow the record's enabled value.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.BonusRecordList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
/** 奖金来源列表适配器 */
class BonusSourceAdapter : BaseQuickAdapter<BonusRecordList, BaseViewHolder>(R.layout.item_bonus_source) {

    override fun convert(helper: BaseViewHolder?, item: BonusRecordList?) {

        helper?.apply {
            setText(R.id.tvName, item?.name)
            setText(R.id.tvAmount, "$" + item?.gear.toString())
            // An unparseable createTime is formatted as 0.
            setText(R.id.tvTime, DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.parseLongOrDefault(item?.createTime, 0L)))

            // enabled 1 gives yellow "toward" and 3 gives red "lose". Any other value, or a null
            // item, falls through to green "completed".
            val (typeName, bgColor) = when (item?.enabled) {
                1 -> AppRes.getStringById(R.string.toward) to R.color.colorYellow
                3 -> AppRes.getStringById(R.string.lose) to R.color.colorRed
                else -> AppRes.getStringById(R.string.completed) to R.color.colorGreen
            }
            getView<SuperTextView?>(R.id.stvType)?.apply {
                setText(typeName)
                setSolid(ResourceUtils.getColor(bgColor, mContext))
            }
        }
    }

    /**
     * Item IDs are just the row positions, so they change whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
