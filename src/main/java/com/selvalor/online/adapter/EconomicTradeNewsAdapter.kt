/*
 * Binds trade news items into rows showing the day and a dd/MM/yyyy date, both from create_time,
 * next to the title with that same date text removed.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DateUtils
import io.reactivex.internal.observers.longValue
import java.text.SimpleDateFormat
import java.util.Date

class EconomicTradeNewsAdapter : BaseQuickAdapter<EconomicTradeNewsListBean, BaseViewHolder>(R.layout.item_economic_trade_news){
    override fun convert(helper: BaseViewHolder?, item: EconomicTradeNewsListBean?) {
        helper?.apply {
            setText(R.id.tvDay, DateUtils.formatDay(item?.create_time?.toLong().longValue()))
            // Date treats create_time as epoch milliseconds. SimpleDateFormat uses the device's
            // default locale and time zone.
            setText(R.id.tvTime, SimpleDateFormat("dd/MM/yyyy").format(Date(item?.create_time?.toLong().longValue())))
            // Every occurrence of the date string shown in tvTime is stripped from the title.
            setText(R.id.tvName, item?.title?.replace(SimpleDateFormat("dd/MM/yyyy").format(Date(item?.create_time?.toLong().longValue())),""))
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
