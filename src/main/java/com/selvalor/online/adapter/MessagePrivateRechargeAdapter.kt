/*
 * Binds private message rows of two kinds: type 1 rows show a plain article (title, formatted old
 * content, time, unread dot), and type 2 rows show a recharge card filled from a
 * MessagePrivateRechargeBean parsed from the item's extendsJson. The init block registers one
 * layout per type, convert branches on the holder's view type, and getItemId derives ids from
 * position alone. Unlike the order and withdraw adapters, the card's button text is a fixed string
 * resource rather than one chosen by status.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.libframework.extraFunction.value.TimeValueUtils
import com.selvalor.libframework.extraFunction.value.ThreadUtils
import com.selvalor.libframework.extraFunction.value.formatOldContent
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.MessagePrivateRechargeBean
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.JsonUtils
import com.selvalor.online.utils.extra.getResText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken

class MessagePrivateRechargeAdapter(data: MutableList<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.layout_recycle_article_details)
        addItemType(2, R.layout.layout_recycle_article_recharge_details)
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
                // Parsing and binding of the recharge card run inside the
                // ThreadUtils.runOnUiThread block. The unread dot is visible only while isMsgRed
                // is true.
                ThreadUtils.runOnUiThread {
                    helper.setText(R.id.tv_article_time, ClockUtils.formatTime(TimeValueUtils.toMillis(item.createdStr)))
                            .setGone(R.id.iv_message_remind_red, item.isMsgRed)
                    val bean: MessagePrivateRechargeBean? = JsonUtils.fromJson(item.extendsJson, object : TypeToken<MessagePrivateRechargeBean?>() {}.type)
                    // If extendsJson yields no bean, only the time and dot are refreshed, and the
                    // card's other views keep their previous content.
                    if (bean != null) {
                        GlideUtils.loadImage(mContext, bean.imgUrl, helper.getView<ImageView>(R.id.iv_article_lase))
                        // The amount is prefixed with "$ " and the converted amount with "≈": cash
                        // 10, cashConvert 72 and currencySymbol X read "$ 10" and "≈72 X". The
                        // parsed finishTime goes to formatDateTime unscaled, unlike the order
                        // adapter's multiplication by 1000.
                        helper.setText(R.id.tv_article_title, bean.title)
                                .setText(R.id.tv_order_price_click, "$ ${bean.cash}")
                                .setText(R.id.tv_order_num_click, "≈${bean.cashConvert} ${bean.currencySymbol}")
                                .setText(R.id.tv_remind_type, getResText(R.string.trade_amt))
                                .setText(R.id.tv_article_btn, getResText(R.string.wait_for_recharge))
                                .setText(R.id.tv_article_status_type_r, getResText(R.string.order_status_ds))
                                .setText(R.id.tv_article_status_cancelled_r, ClockUtils.formatDateTime(
                                        TimeValueUtils.parseTime(bean.finishTime)
                                ))
                                .setText(R.id.tv_article_cancelled_r, getResText(R.string.open_positions))
                    }
                }
            }
        }

    }

    override fun getItemId(position: Int): Long {
        return TimeValueUtils.toItemId(position)
    }
}
