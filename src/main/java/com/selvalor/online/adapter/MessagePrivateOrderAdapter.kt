/*
 * Binds private message rows of two kinds through BaseMultiItemQuickAdapter: type 1 rows show a
 * plain article (title, formatted old content, time, unread dot), and type 2 rows show an order
 * card whose details are parsed from the item's extendsJson into a MessagePrivateOrderBean. The
 * init block registers one layout per type, and convert branches on the holder's view type to fill
 * that layout. The order card's labels and colours come from ArticleGroupContents methods keyed by
 * the bean's cmd, profit and status. Item ids are derived from the adapter position alone.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.TimeValueUtils
import com.selvalor.libframework.extraFunction.value.ThreadUtils
import com.selvalor.libframework.extraFunction.value.formatOldContent
import com.selvalor.libframework.extraFunction.value.getColorCompat
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.MessagePrivateOrderBean
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.FormatUtil
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.JsonUtils
import com.selvalor.online.utils.extra.getResText
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.reflect.TypeToken

class MessagePrivateOrderAdapter(data: MutableList<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    /**
     * Each item's type value must be 1 or 2 to get one of the layouts registered here.
     */
    init {
        addItemType(1, R.layout.layout_recycle_article_details)
        addItemType(2, R.layout.layout_recycle_article_private_order_details)
    }

    override fun convert(helper: BaseViewHolder?, item: ArticleGroupContents?) {
        // A null holder or item leaves the row unbound instead of throwing.
        helper ?: return
        item ?: return
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_article_title, item.title)
                        .setText(R.id.tv_article_content, item.oldContent?.let { formatOldContent(it) })
                        .setText(R.id.tv_article_time, ClockUtils.formatTime(TimeValueUtils.toMillis(item.createdStr)))
                        .setGone(R.id.iv_message_remind_red, item.isMsgRed)
            }
            2 -> {
                // The JSON parse and all order-card binding run inside the block handed to
                // ThreadUtils.runOnUiThread. In BaseViewHolder, setGone shows the unread dot when
                // isMsgRed is true and hides it otherwise.
                ThreadUtils.runOnUiThread {
                    helper.setText(R.id.tv_article_time, ClockUtils.formatTime(TimeValueUtils.toMillis(item.createdStr)))
                            .setGone(R.id.iv_message_remind_red, item.isMsgRed)
                    val bean: MessagePrivateOrderBean? = JsonUtils.fromJson(item.extendsJson, object : TypeToken<MessagePrivateOrderBean?>() {}.type)
                    // When extendsJson yields no bean, only the time and dot are refreshed, and
                    // every other card view keeps what the recycled holder last showed.
                    if (bean != null) {
                        val symbol = bean.symbol
                        // Without a symbol, neither the icon nor the title is set. Without a
                        // matching symbol bean, only the icon load is skipped.
                        if (symbol != null) {
                            val symbolBean = GlobalDataHelper.getSymbolBean(symbol)
                            if (symbolBean != null) {
                                GlideUtils.loadImage(mContext, symbolBean.iconUrl, helper.getView<ImageView>(R.id.iv_article_lase))
                            }
                            helper.setText(R.id.tv_article_title, symbol)
                        }
                        val tvTypeBg = helper.getView<SuperTextView>(R.id.tv_article_time_type)
                        // The badge's text, fill and text colour all derive from bean.cmd, and the
                        // volume text reuses that same text colour.
                        tvTypeBg?.text = item.typeText(bean.cmd)
                        tvTypeBg?.setSolid(mContext.getColorCompat(item.typeColorBg(bean.cmd)))
                        tvTypeBg?.setTextColor(mContext.getColorCompat(item.typeColor(bean.cmd)))
                        val tvVolume = helper.getView<TextView>(R.id.tv_order_num)
                        tvVolume?.setTextColor(mContext.getColorCompat(item.typeColor(bean.cmd)))
                        // The volume is divided by 100 for display, so a parsed value of 250.0 is
                        // shown as 2.5.
                        tvVolume?.text = TimeValueUtils.toDoubleValue(bean.volume).div(100).toString()
                        val tvProfit = helper.getView<TextView>(R.id.tv_order_price_click)
                        tvProfit?.setTextColor(mContext.getColorCompat(item.moneyColor(bean.profit)))
                        // The profit text is set only when profit is non-null; otherwise the view
                        // gets a null text.
                        tvProfit?.text = bean.profit?.let { FormatUtil.formatSafely(it, true, true, 2) }
                        // The date field takes openTime when status is 1 and closeTime for any
                        // other status. The parsed value is multiplied by 1000 before formatting,
                        // so a result of 1700000000 reaches formatDateTime as 1700000000000.
                        // Status also selects the time label and the price label.
                        helper
                                .setText(R.id.tv_info, bean.price)
                                .setText(R.id.tv_order_num_click, "≈" + bean.cashConvert + " "+bean.currencySymbol)
                                .setText(R.id.tv_remind_type, getResText(R.string.trade_amt))
                                .setText(R.id.tv_article_cancelled_r, getResText(R.string.open_positions))
                                .setText(R.id.tv_article_status_cancelled_r, ClockUtils.formatDateTime(TimeValueUtils.parseTime(if (bean.status == 1) bean.openTime else bean.closeTime) * 1000))
                                .setText(R.id.tv_article_status_type_r, getResText(item.timeValue(bean.status)))
                                .setText(R.id.tv_article_title_r_info, getResText(item.closePriceValue(bean.status)))

                        // The status button's text and fill colour are both chosen from
                        // bean.status.
                        val view = helper.getView<SuperTextView>(R.id.tv_article_btn)
                        view?.text = getResText(item.statusValue(bean.status))
                        view?.setSolid(mContext.getColorCompat(item.statusColor(bean.status)))
                    }
                }
            }
        }

    }

    /**
     * The id depends only on position, so an item that moves to another position gets a different
     * id.
     */
    override fun getItemId(position: Int): Long {
        return TimeValueUtils.toItemId(position)
    }
}
