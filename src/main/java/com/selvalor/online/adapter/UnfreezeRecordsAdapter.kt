/*
 * Binds one unfreeze record row: symbol, volume, unfrozen amount, order number, time and a
 * buy/sell badge. The badge text comes from cmd, and its text and fill colors come from cmd
 * combined with the app-wide AppState.colorType. Under colorType 0, buy is red and sell is green;
 * under any other colorType the colors are swapped.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.bean.ThawRecordsList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class UnfreezeRecordsAdapter: BaseQuickAdapter<ThawRecordsList, BaseViewHolder>(R.layout.item_unfreeze_records) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: ThawRecordsList?) {
        if (helper == null) return
        helper?.setText(R.id.tvName, item?.symbol)
        helper?.setText(R.id.tvVolume, "${item?.volume}${AppRes.getStringById(R.string.lot)}")
        helper?.setText(R.id.tvAmount, "${AppRes.getStringById(R.string.thaw)} \$${item?.amount}")
        helper?.setText(R.id.tvOrder, "${AppRes.getStringById(R.string.order)}: ${item?.orderNumber}")
        // The time text is parsed to a Long, and text that does not parse becomes 0 before it is
        // formatted.
        helper?.setText(R.id.tvTime, DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.parseLongOrDefault(item?.time, 0L)))
        // Each branch below assigns all three values exactly once, which lets them be vals.
        val color: Int
        val colorNormal: Int
        val title: String
        // Only cmd 0 counts as buy; any other value, including null, is shown as sell.
        if (item?.cmd == 0) {
            if (AppState.colorType == 0) {
                color = R.color.colorRed
                colorNormal = R.color.colorLightRed
            }else {
                color = R.color.colorGreen
                colorNormal = R.color.colorLightGreen
            }
            title = ResourceUtils.getString(R.string.buy)
        } else {
            if (AppState.colorType == 0) {
                color = R.color.colorGreen
                colorNormal = R.color.colorLightGreen
            }else {
                color = R.color.colorRed
                colorNormal = R.color.colorLightRed
            }
            title = ResourceUtils.getString(R.string.sell)
        }
        helper?.getView<SuperTextView>(R.id.stvType)?.apply{
            text = title
            setTextColor(ResourceUtils.getColor(color, mContext))
            // color is used for the text and colorNormal, the lighter shade, for the badge fill.
            setSolid(ResourceUtils.getColor(colorNormal, mContext))
        }
    }
}
