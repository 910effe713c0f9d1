/*
 * Renders a private conversation as mixed row types chosen by itemViewType: 0 for HTML text, 1 for
 * order, 2 for withdrawal, 3 for one-tap close, 4 for recharge and 5 for community. Types 1–5
 * first set the time and red dot from ArticleGroupContents. They then parse extendsJson into a
 * type-specific bean and fill the rest only when that bean is non-null. Raw codes in the bean
 * (status, cmd, profit) are turned into string ids and colours by methods on ArticleGroupContents.
 * The static binders in the companion receive the adapter only to reach mContext for colour
 * lookups.
 */
package com.selvalor.online.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.MessagePrivateCommunityBean
import com.selvalor.online.bean.MessagePrivateOrderBean
import com.selvalor.online.bean.MessagePrivateQuickCloseBean
import com.selvalor.online.bean.MessagePrivateRechargeBean
import com.selvalor.online.bean.MessagePrivateWithdrawBean
import com.selvalor.online.utils.formatCurrencySafe
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.GsonUtils
import com.meltelor.library_base.utils.formatDayMonthYearTime
import com.meltelor.library_base.utils.formatOrderId
import com.meltelor.library_base.utils.formatSlashDateTimeSeconds
import com.fasterxml.jackson.annotation.AppRes
import common.runSafely
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.getColor2
import app.image.loadImage
class MessagePrivateContentAdapter(data: MutableList<ArticleGroupContents>?) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    /**
     * A null holder or item binds nothing. A view type outside 0–5 matches no branch, so no view
     * is set.
     */
    override fun convert(helper: BaseViewHolder?, item: ArticleGroupContents?) {
        val data = item
        if (null != helper && null != data) {
            when (helper.itemViewType) {
                // oldContent is parsed as HTML so markup shows as styled text. A null oldContent
                // sets the text to null.
                0 -> {
                    helper
                        .setText(R.id.tvName, data.title)
                        .setText(
                            R.id.tvContent,
                            data.oldContent?.let { Html.fromHtml(it) }
                        )
                        .setText(
                            R.id.tvTime,
                            ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                        )
                        .setGone(R.id.rivMsgRed, data.isMsgRed)
                }

                //下单
                1 -> {
                    // The adapter is passed so the static binder can resolve colour resources
                    // through mContext.
                    runSafely { bindOrder(helper, data, this) }
                }
                //充值
                4 -> {
                    // The time and red dot are set before parsing. If jsonToBean yields null,
                    // those two still update and the recharge-specific views are left untouched.
                    runSafely {
                        helper
                            .setText(
                                R.id.tvTime,
                                ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                            )
                            .setGone(R.id.rivMsgRed, data.isMsgRed)
                        (GsonUtils.jsonToBean(data.extendsJson, MessagePrivateRechargeBean::class.java) as MessagePrivateRechargeBean?)
                            ?.apply {
                                // Inside apply, names such as title, cash and createdStr resolve
                                // to the recharge bean, while data is still the
                                // ArticleGroupContents row. The bean's createdStr is converted
                                // with toLong, which throws on non-numeric text, and is then
                                // scaled from seconds to milliseconds, e.g. "60" becomes 60000.
                                // cash is shown after "$ ", e.g. "$ 12.5".
                                helper
                                    .setText(R.id.tvName, title)
                                    .setText(R.id.tvRechargeId, orderId.formatOrderId())
                                    .setText(R.id.tvMoney, "$ $cash")
                                    .setText(R.id.tvRechargeTime, (createdStr.toLong() * 1000).formatDayMonthYearTime())
                                    .setText(R.id.tvRechargeChain, AppRes.getStringById(R.string.recharge_chain))
                                    .setText(R.id.tvRechargeIdKey, AppRes.getStringById(R.string.recharge_order_num))
                                    .setText(
                                        R.id.tvMoneyExchange,
                                        "≈$cashConvert $currencySymbol"
                                    )
                                    .setText(
                                        R.id.tvRechargeTimeKey,
                                        AppRes.getStringById(R.string.recharge_time)
                                    )
                                    .setText(
                                        R.id.tvCheckDetails,
                                        AppRes.getStringById(R.string.check_details)
                                    )
                                    .also {
                                        // The label comes from statusValue, which gets the status
                                        // and a flag that is true only when isPaymentChannel == 0.
                                        // The result is a string resource id resolved through
                                        // AppRes.
                                        helper.getView<SuperTextView>(R.id.stvChainValue)
                                            ?.text = AppRes.getStringById(
                                            data.statusValue(status, isPaymentChannel == 0)
                                        )
                                        // The chip fill colour is the resource id from
                                        // statusColor(status), resolved through getColor2 against
                                        // the adapter's context.
                                        helper.getView<SuperTextView>(R.id.stvChainValue)
                                            ?.setSolid(mContext.getColor2(data.statusColor(status)))
                                        helper.getView<ImageView>(R.id.ivIcon)
                                            .loadImage(imgUrl)
                                    }
                            }
                    }
                }
                //提现
                2 -> {
                    runSafely { bindWithdraw(helper, data, this) }
                }
                //一键平仓
                3 -> {
                    runSafely { bindQuickClose(helper, data, this) }
                }

                // For community messages, tvDetail is hidden when isNeedJump is false. Its child
                // click listener is registered either way, so clicks are reported only while it is
                // visible.
                5 -> {
                    runSafely {
                        helper
                            .setText(
                                R.id.tvTime,
                                ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                            )
                            .setGone(R.id.rivMsgRed, data.isMsgRed)
                        (GsonUtils.jsonToBean(data.extendsJson, MessagePrivateCommunityBean::class.java) as MessagePrivateCommunityBean?)
                            ?.apply {
                                helper
                                    .setText(R.id.tvName, title)
                                    .setText(
                                        R.id.tvMsg,
                                        content
                                    )
                                    .setGone(
                                        R.id.tvDetail,
                                        !isNeedJump
                                    )
                                    .addOnClickListener(R.id.tvDetail)
                            }
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Binds an order row: the symbol icon and name, type chip, volume, profit with its
         * converted amount, close price, a time chosen by status, and a status chip.
         */
        @JvmStatic
        fun bindOrder(
            baseViewHolder: BaseViewHolder,
            data: ArticleGroupContents,
            adapter: MessagePrivateContentAdapter
        ) {
            baseViewHolder
                .setText(
                    R.id.tvTime,
                    ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                )
                .setGone(R.id.rivMsgRed, data.isMsgRed)
            (GsonUtils.jsonToBean(data.extendsJson, MessagePrivateOrderBean::class.java) as MessagePrivateOrderBean?)
                ?.apply {
                    // The icon loads only when SymbolCache knows the symbol, but the name is set
                    // to the raw symbol even on a cache miss. A null symbol skips both.
                    symbol?.let { symbol ->
                        SymbolCache.getSymbol(symbol)?.let { bean ->
                            baseViewHolder.getView<ImageView>(R.id.ivIcon)
                                .loadImage(bean.iconUrl)
                        }
                        baseViewHolder.setText(R.id.tvName, symbol)
                    }
                    // cmd drives the type label, its background and its text colour. The volume
                    // text uses the same typeColor as the chip text.
                    baseViewHolder.getView<SuperTextView>(R.id.stvType)
                        ?.text = data.typeText(cmd)
                    baseViewHolder.getView<SuperTextView>(R.id.stvType)
                        ?.setSolid(adapter.mContext.getColor2(data.typeColorBg(cmd)))
                    baseViewHolder.getView<SuperTextView>(R.id.stvType)
                        ?.setTextColor(adapter.mContext.getColor2(data.typeColor(cmd)))
                    baseViewHolder.getView<TextView>(R.id.tvVolumes)
                        ?.setTextColor(adapter.mContext.getColor2(data.typeColor(cmd)))
                    // Whatever ValueFormatUtils.toInt returns for volume is divided by 100.0, e.g. 250 shows as
                    // "2.5".
                    baseViewHolder.getView<TextView>(R.id.tvVolumes)
                        ?.text = (ValueFormatUtils.toInt(volume) / 100.0).toString()
                    // The profit colour is picked from profit by moneyColor. A null profit sets
                    // the amount text to null.
                    baseViewHolder.getView<TextView>(R.id.tvMoney)
                        ?.setTextColor(adapter.mContext.getColor2(data.moneyColor(profit)))
                    baseViewHolder.getView<TextView>(R.id.tvMoney)?.text =
                        profit?.formatCurrencySafe(true, true, 2)
                    // price is shown unformatted. The converted amount renders as "≈" plus
                    // cashConvert and currencySymbol. A null field prints as "null" in a Kotlin
                    // string template.
                    baseViewHolder
                        .setText(R.id.tvClosePriceValue, price)
                        .setText(
                            R.id.tvMoneyExchange,
                            "≈$cashConvert $currencySymbol"
                        )
                        .setText(R.id.tvStatusKey, AppRes.getStringById(R.string.order_state))
                        .setText(
                            R.id.tvCheckDetails,
                            AppRes.getStringById(R.string.check_details)
                        )
                        // status 1 shows the open time, any other the close time (given in seconds)
                        .setText(
                            R.id.tvApplyTimeValue,
                            (ValueFormatUtils.toLong(if (status == 1) openTime else closeTime) * 1000L)
                                .formatDayMonthYearTime()
                        )
                        .setText(R.id.tvApplyTimeKey, AppRes.getStringById(data.timeValue(status)))
                        .setText(
                            R.id.tvClosePriceKey,
                            AppRes.getStringById(data.closePriceValue(status))
                        )
                        .also {
                            // This calls statusValue with status alone, unlike the two-argument
                            // call in the recharge branch.
                            baseViewHolder.getView<SuperTextView>(R.id.stvStatusValue)?.text =
                                AppRes.getStringById(data.statusValue(status))
                            baseViewHolder.getView<SuperTextView>(R.id.stvStatusValue)
                                ?.setSolid(adapter.mContext.getColor2(data.statusColor(status)))
                        }
                }
        }

        /**
         * Binds a one-tap close result. It reuses the order layout's value views for counts and
         * relabels their keys: tvClosePriceValue holds the total, tvStatusValue the successes and
         * tvApplyTimeValue the failures. No icon is loaded, and the title is a fixed string.
         */
        @JvmStatic
        fun bindQuickClose(
            baseViewHolder: BaseViewHolder,
            data: ArticleGroupContents,
            adapter: MessagePrivateContentAdapter
        ) {
            baseViewHolder
                .setText(
                    R.id.tvTime,
                    ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                )
                .setGone(R.id.rivMsgRed, data.isMsgRed)
            (GsonUtils.jsonToBean(data.extendsJson, MessagePrivateQuickCloseBean::class.java) as MessagePrivateQuickCloseBean?)
                ?.apply {
                    baseViewHolder.getView<TextView>(R.id.tvMoney)
                        ?.setTextColor(adapter.mContext.getColor2(data.moneyColor(profit)))
                    baseViewHolder.getView<TextView>(R.id.tvMoney)?.text =
                        profit?.formatCurrencySafe(true, true, 2)
                    // The counts go through string templates, so a null count displays "null" and
                    // 7 displays "7".
                    baseViewHolder
                        .setText(
                            R.id.tvMoneyExchange,
                            "≈$cashConvert $currencySymbol"
                        )
                        .setText(
                            R.id.tvClosePriceValue,
                            "$totalCount"
                        )
                        .setText(R.id.tvStatusValue, "$successCount")
                        .setText(R.id.tvApplyTimeValue, "$failCount")
                        .setText(R.id.tvName, AppRes.getStringById(R.string.quick_close_success))
                        .setText(
                            R.id.tvClosePriceKey,
                            AppRes.getStringById(R.string.private_message_batch_close_all_count_title)
                        )
                        .setText(
                            R.id.tvStatusKey,
                            AppRes.getStringById(R.string.private_message_batch_close_success_count_title)
                        )
                        .setText(
                            R.id.tvApplyTimeKey,
                            AppRes.getStringById(R.string.private_message_batch_close_error_count_title)
                        )
                        .setText(R.id.tvCheckDetails, AppRes.getStringById(R.string.check_details))
                }
        }

        /**
         * Binds a withdrawal row: the icon, title, order id, cash with its converted amount,
         * finish time and a status chip.
         */
        @JvmStatic
        fun bindWithdraw(
            baseViewHolder: BaseViewHolder,
            data: ArticleGroupContents,
            adapter: MessagePrivateContentAdapter
        ) {
            baseViewHolder
                .setText(
                    R.id.tvTime,
                    ValueFormatUtils.parseLongOrDefault(data.createdStr, 0L).formatSlashDateTimeSeconds()
                )
                .setGone(R.id.rivMsgRed, data.isMsgRed)
            (GsonUtils.jsonToBean(data.extendsJson, MessagePrivateWithdrawBean::class.java) as MessagePrivateWithdrawBean?)
                ?.apply {
                    // imgUrl comes from the withdrawal bean, not from the row.
                    baseViewHolder.getView<ImageView>(R.id.ivIcon).loadImage(imgUrl)
                    baseViewHolder
                        .setText(R.id.tvName, title)
                        .setText(R.id.tvCardNum, orderId.formatOrderId())
                        .setText(R.id.tvMoney, "$ $cash")
                        .setText(
                            R.id.tvMoneyExchange,
                            "≈$cashConvert $currencySymbol"
                        )
                        .setText(
                            R.id.tvStatusKey,
                            AppRes.getStringById(R.string.order_state)
                        )
                        .setText(R.id.tvApplyTimeKey, AppRes.getStringById(R.string.finish_time))
                        .setText(
                            R.id.tvApplyTimeValue,
                            ValueFormatUtils.toLong(finishTime).formatDayMonthYearTime()
                        )
                        .setText(
                            R.id.tvCheckDetails,
                            AppRes.getStringById(R.string.check_details)
                        )
                        .also {
                            // Withdrawals use their own status-to-label and status-to-colour
                            // mappings, statusWithdrawValue and statusWithdrawColor, instead of
                            // the order ones.
                            baseViewHolder.getView<SuperTextView>(R.id.stvStatusValue)?.text =
                                AppRes.getStringById(data.statusWithdrawValue(status))
                            baseViewHolder.getView<SuperTextView>(R.id.stvStatusValue)
                                ?.setSolid(adapter.mContext.getColor2(data.statusWithdrawColor(status)))
                        }
                }
        }
    }

    /**
     * The id is the adapter position, so ids follow positions rather than message identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
