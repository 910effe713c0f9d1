/*
 * Binds private message rows of two kinds: type 1 rows show a plain article (title, formatted old
 * content, time, unread dot), and type 2 rows show a withdrawal card filled from a
 * MessagePrivateWithdrawBean parsed from the item's extendsJson. The init block registers one
 * layout per type, and convert branches on the holder's view type. The card's button text and fill
 * colour are chosen by statusWithdrawValue and statusWithdrawColor from the bean's status. The
 * order id is shown through AppUtil.formatOrderId. Item ids come from the position alone.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.libframework.extraFunction.value.TimeValueUtils
import com.selvalor.libframework.extraFunction.value.ThreadUtils
import com.selvalor.libframework.extraFunction.value.formatOldContent
import com.selvalor.libframework.extraFunction.value.getColorCompat
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.MessagePrivateWithdrawBean
import com.selvalor.online.utils.AppUtil
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.JsonUtils
import com.selvalor.online.utils.extra.getResText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.reflect.TypeToken

class MessagePrivateWithdrawAdapter(data: MutableList<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.layout_recycle_article_details)
        addItemType(2, R.layout.layout_recycle_article_withdraw_details)
    }

    override fun convert(helper: BaseViewHolder?, item: ArticleGroupContents?) {
        // A null holder or item leaves the row unbound.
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
                // Parsing and binding of the withdrawal card run inside the
                // ThreadUtils.runOnUiThread block. The unread dot is visible only while isMsgRed
                // is true.
                ThreadUtils.runOnUiThread {
                    helper.setText(R.id.tv_article_time, ClockUtils.formatTime(TimeValueUtils.toMillis(item.createdStr)))
                            .setGone(R.id.iv_message_remind_red, item.isMsgRed)
                    val bean: MessagePrivateWithdrawBean? = JsonUtils.fromJson(item.extendsJson, object : TypeToken<MessagePrivateWithdrawBean?>() {}.type)
                    // If extendsJson yields no bean, only the time and dot are refreshed, and the
                    // icon, button and texts keep what the recycled holder showed.
                    if (bean != null) {
                        GlideUtils.loadImage(mContext, bean.imgUrl, helper.getView<ImageView>(R.id.iv_article_lase))
                        // The button is the only status-dependent view here; the status label
                        // below is a fixed string.
                        val btn = helper.getView<SuperTextView>(R.id.tv_article_btn)
                        btn?.text = getResText(item.statusWithdrawValue(bean.status))
                        btn?.setSolid(mContext.getColorCompat(item.statusWithdrawColor(bean.status)))
                        // The amount reads "$ " plus cash and the conversion reads "≈" plus
                        // cashConvert, a space and currencySymbol. For example, cash 10,
                        // cashConvert 72 and currencySymbol X give "$ 10" and "≈72 X". The parsed
                        // finishTime is formatted without the ×1000 scaling used in the order
                        // adapter.
                        helper.setText(R.id.tv_article_title, bean.title)
                                .setText(R.id.tv_order_id, AppUtil.formatOrderId(bean.orderId))
                                .setText(R.id.tv_order_price_click, "$ ${bean.cash}")
                                .setText(R.id.tv_order_num_click, "≈${bean.cashConvert} ${bean.currencySymbol}")
                                .setText(R.id.tv_remind_type, getResText(R.string.trade_amt))
                                .setText(R.id.tv_article_cancelled_r, getResText(R.string.open_positions))
                                .setText(R.id.tv_article_status_type_r, getResText(R.string.order_status_ds))
                                .setText(R.id.tv_article_status_cancelled_r, ClockUtils.formatDateTime(
                                        TimeValueUtils.parseTime(bean.finishTime)
                                ))
                    }
                }
            }
        }

    }

    /**
     * The id depends only on position, so reordering items changes their ids.
     */
    override fun getItemId(position: Int): Long {
        return TimeValueUtils.toItemId(position)
    }
}
