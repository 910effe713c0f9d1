/*
 * Binds one RecyclerView list that mixes section heads (item types 0, 2, 4) with their rows (types
 * 1, 3, 5), one head/row pair for each of three record kinds: invited users, activity records and
 * rewards. convert switches on itemType and casts the item to the matching bean. It then fills the
 * shared head or row layout, showing or hiding parts of the head layout for each kind and
 * rewriting the three column subtitles. Head views report attach and detach through the public
 * listener fields. Taps on a head's date area and on user rows go out through the other two
 * fields. All four listeners are optional and read at call time, so they can be set after
 * construction.
 */
package com.selvalor.online.ui.mine.invite.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selvalor.online.utils.ColorUtils
import app.util.view.ViewExtensions
import account.listeners.MultiCallback
import app.data.filter.CollectionUtils
import app.data.filter.StringUtils

import com.selvalor.online.R
import com.selvalor.online.bean.ItemInviteActivityRecordBean
import com.selvalor.online.bean.ItemInviteActivityRecordSummaryBean
import com.selvalor.online.bean.ItemInviteRewardsBean
import com.selvalor.online.bean.ItemInviteRewardsSummeryBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.bean.ItemInviteUserSummaryBean
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper

import io.reactivex.internal.observers.ValueFormatUtils

import com.meltelor.library_base.utils.DateUtils

/**
 * Passes null as the initial data to the base adapter, so the list is empty until data is
 * supplied.
 */
class InviteOrderListAdapter : BaseMultiItemQuickAdapter<InviteOrderListEntity, BaseViewHolder>(null) {

    /**
     * Receives the entity at the holder's position when a head view is detached; rows never
     * trigger it.
     */
    var onHeadDetachedListener: ((InviteOrderListEntity?) -> Unit)? = null
    var onHeadClickListener: ((InviteOrderListEntity) -> Unit)? = null
    var onHeadLongClickListener: ((Int, View) -> Unit)? = null
    var onHeadAttachedListener: ((InviteOrderListEntity?, Int) -> Unit)? = null

    init {
        // 0、2、4 为分组头部，1、3、5 为列表项
        addItemType(0, R.layout.item_invite_order_head)
        addItemType(2, R.layout.item_invite_order_head)
        addItemType(4, R.layout.item_invite_order_head)

        addItemType(1, R.layout.item_invite_order_list)
        addItemType(3, R.layout.item_invite_order_list)
        addItemType(5, R.layout.item_invite_order_list)
    }

    /**
     * 分组头部显示时，回调上一个分组头部（首个头部回调自身）及其序号
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemDataGood = CollectionUtils.getOrNullSafe(holder.position, data)
        if (ViewExtensions.isTrue(itemDataGood?.isHead)) {
            // With no listener set, this returns early and also skips filtering the whole data
            // list.
            val onHeadAttachedListenerGood = onHeadAttachedListener ?: return
            // indexOf matches by equals, so equal heads all get the first match's index. Example:
            // with heads at data positions 0, 5 and 9, attaching the one at 9 gives indexOf 2, and
            // the listener receives the head at 5 with index 2.
            val indexOf = data.filter { ViewExtensions.isTrue(it?.isHead) }.indexOf(itemDataGood)
            // The first head has no predecessor, so it is passed itself with index 0.
            if (indexOf == 0) {
                onHeadAttachedListenerGood.invoke(itemDataGood, indexOf)
            } else {
                // The head list is filtered a second time here; indexOf is at least 1 on this
                // branch, so indexOf - 1 points at the previous head.
                onHeadAttachedListenerGood.invoke(
                    CollectionUtils.getOrNullSafe(indexOf - 1, data.filter { ViewExtensions.isTrue(it?.isHead) }),
                    indexOf
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val itemDataGood = CollectionUtils.getOrNullSafe(holder.position, data)
        if (ViewExtensions.isTrue(itemDataGood?.isHead)) {
            // Unlike attach, this passes the head itself, not its predecessor, and gives no index.
            onHeadDetachedListener?.invoke(itemDataGood)
        }
    }

    override fun convert(holder: BaseViewHolder?, item: InviteOrderListEntity?) {
        // A null item or holder leaves the recycled view showing whatever it was last bound to.
        if (item == null || holder == null) return
        // An item whose class does not match its itemType fails the as? cast below and is left
        // unbound.
        when (item.itemType) {
            0 -> {
                (item as? ItemInviteUserSummaryBean)?.apply {
                    bindDate(holder, yearMonth)
                    // Each head kind sets all five of these views, because a head view can be
                    // recycled across kinds. Type 0 shows only the share total and the split line,
                    // type 2 only the total amount and the split line, and type 4 only the invite
                    // detail and the split line.
                    holder.setGone(R.id.llShareTotal, true)
                        .setGone(R.id.llShareInviteDetail, false)
                        .setGone(R.id.tvTotalAmount, false)
                        .setGone(R.id.viewGroupSplitLine, true)
                        .setGone(R.id.llFilter, false)

                    // Each count goes through toInt and back to text. The same string is passed
                    // into the formatted sentence and, paired with an empty lambda, as the span
                    // target, with black as the color.
                    val totalUserStr = ValueFormatUtils.toInt(totalUser).toString()
                    AppRes.setClickableSpanText(
                        holder.getView<TextView>(R.id.tvTotalRegister),
                        AppRes.getFormattedString(R.string.invite_detail_register_count, totalUserStr),
                        arrayOf(totalUserStr to {}),
                        false,
                        ColorUtils.getColor4(mContext, R.color.colorBlack)
                    )
                    val totalVerifiedStr = ValueFormatUtils.toInt(totalRealName).toString()
                    AppRes.setClickableSpanText(
                        holder.getView<TextView>(R.id.tvTotalRealName),
                        AppRes.getFormattedString(R.string.invite_detail_real_name_count, totalVerifiedStr),
                        arrayOf(totalVerifiedStr to {}),
                        false,
                        ColorUtils.getColor4(mContext, R.color.colorBlack)
                    )
                    val totalDepositStr = ValueFormatUtils.toInt(totalRecharge).toString()
                    AppRes.setClickableSpanText(
                        holder.getView<TextView>(R.id.tvTotalRecharge),
                        AppRes.getFormattedString(R.string.invite_detail_recharge_count, totalDepositStr),
                        arrayOf(totalDepositStr to {}),
                        false,
                        ColorUtils.getColor4(mContext, R.color.colorBlack)
                    )

                    // The click hands this summary bean (this@apply, not the holder) to
                    // onHeadClickListener.
                    ViewExtensions.setClickSafe(holder.getView<View>(R.id.llDate)) {
                        onHeadClickListener?.invoke(this@apply)
                    }

                    // Heads and rows of the same kind set the same three subtitle texts, since
                    // both layouts are recycled across kinds.
                    bindAccountTimeStatusTitles(holder)
                }
            }
            1 -> {
                (item as? ItemInviteUserBean)?.apply {
                    // The avatar is shown for user rows. llSubTitle is visible only when the row
                    // sits at adapter position 0, that is, when no head precedes it.
                    holder.setGone(R.id.ivIcon, true)
                        .setGone(R.id.llSubTitle, holder.position == 0)
                        .setText(R.id.tvLeft, nickname.nicknameMask())
                        .setText(R.id.tvCenter, regTimeStr)
                        .setText(R.id.tvRight, statusShowText)
                        .setTextColor(
                            R.id.tvRight,
                            ColorUtils.getColor4(
                                mContext,
                                if (enableShowColor != 0) enableShowColor else R.color.colorBlack
                            )
                        )
                        .getView<ImageView>(R.id.ivIcon).loadAvatar(avatar)

                    bindAccountTimeStatusTitles(holder)

                    // A plain click on the whole row fires onHeadLongClickListener with the row
                    // position and view. Types 3 and 5 set no click here.
                    ViewExtensions.setClickSafe(holder.itemView) {
                        onHeadLongClickListener?.invoke(holder.adapterPosition, holder.itemView)
                    }
                }
            }

            2 -> {
                (item as? ItemInviteActivityRecordSummaryBean)?.apply {
                    bindDate(holder, yearMonth)

                    // A null totalCash shows as "$0".
                    val totalCashStr = "\$" + (totalCash ?: "0")
                    holder.setGone(R.id.llShareTotal, false)
                        .setGone(R.id.llShareInviteDetail, false)
                        .setGone(R.id.tvTotalAmount, true)
                        .setGone(R.id.viewGroupSplitLine, true)
                        .setGone(R.id.llFilter, false)
                    // Here getView is typed nullable and guarded with let, so a missing view just
                    // skips the span.
                    holder.getView<TextView?>(R.id.tvTotalAmount)?.let { view ->
                        AppRes.setClickableSpanText(
                            view,
                            AppRes.getFormattedString(R.string.invite_detail_total_amount, totalCashStr),
                            arrayOf(totalCashStr to {}),
                            false,
                            ColorUtils.getColor4(mContext, R.color.colorBlack)
                        )
                    }

                    ViewExtensions.setClickSafe(holder.getView<View>(R.id.llDate)) {
                        onHeadClickListener?.invoke(this@apply)
                    }

                    bindTimeAmountStatusTitles(holder)
                }
            }
            3 -> {
                (item as? ItemInviteActivityRecordBean)?.apply {
                    // Activity rows hide the avatar and show the creation time, the amount
                    // prefixed with "$", and the status text.
                    holder.setGone(R.id.ivIcon, false)
                        .setGone(R.id.llSubTitle, holder.position == 0)
                        .setText(R.id.tvLeft, createStr)
                        .setText(R.id.tvCenter, "\$" + amount)
                        .setText(R.id.tvRight, enableShowText)
                        .setTextColor(
                            R.id.tvRight,
                            ColorUtils.getColor4(
                                mContext,
                                if (enableShowColor != 0) enableShowColor else R.color.colorBlack
                            )
                        )

                    bindTimeAmountStatusTitles(holder)
                }
            }

            4 -> {
                (item as? ItemInviteRewardsSummeryBean)?.apply {
                    bindDate(holder, yearMonth)

                    // Rewards heads show the invite detail block with three totals, in place of
                    // the share total or the total amount.
                    holder.setGone(R.id.llShareTotal, false)
                        .setGone(R.id.llShareInviteDetail, true)
                        .setGone(R.id.tvTotalAmount, false)
                        .setGone(R.id.viewGroupSplitLine, true)
                        .setGone(R.id.llFilter, false)

                    val totalUserStr = ValueFormatUtils.toInt(totalUser).toString()
                    holder.getView<TextView?>(R.id.tvTotalPeople)?.let { view ->
                        AppRes.setClickableSpanText(
                            view,
                            AppRes.getFormattedString(R.string.invite_detail_total_count, totalUserStr),
                            arrayOf(totalUserStr to {}),
                            false,
                            ColorUtils.getColor(R.color.colorBlack)
                        )
                    }
                    // A null volumeTotal shows as plain "0" with no currency sign, while
                    // receivedTotal below gets a "$" prefix.
                    val totalLotStr = (volumeTotal ?: "0").toString()
                    holder.getView<TextView?>(R.id.tvTotalLot)?.let { view ->
                        AppRes.setClickableSpanText(
                            view,
                            AppRes.getFormattedString(R.string.invite_detail_total_lot, totalLotStr),
                            arrayOf(totalLotStr to {}),
                            false,
                            ColorUtils.getColor4(mContext, R.color.colorBlack)
                        )
                    }
                    val totalDepositStr = "\$" + (receivedTotal ?: "0")
                    holder.getView<TextView?>(R.id.tvTotalGet)?.let { view ->
                        AppRes.setClickableSpanText(
                            view,
                            AppRes.getFormattedString(R.string.invite_detail_total_get, totalDepositStr),
                            arrayOf(totalDepositStr to {}),
                            false,
                            ColorUtils.getColor4(mContext, R.color.colorBlack)
                        )
                    }

                    ViewExtensions.setClickSafe(holder.getView<View>(R.id.llDate)) {
                        onHeadClickListener?.invoke(this@apply)
                    }

                    bindAccountLotAwardTitles(holder)
                }
            }
            5 -> {
                (item as? ItemInviteRewardsBean)?.apply {
                    // Reward rows show the avatar, the masked nickname, the volume and the cash
                    // with a "$" prefix; unlike the other rows, they set no status color.
                    holder.setGone(R.id.ivIcon, true)
                        .setGone(R.id.llSubTitle, holder.position == 0)
                        .setText(R.id.tvLeft, nickname.nicknameMask())
                        .setText(R.id.tvCenter, volume)
                        .setText(R.id.tvRight, "\$" + cash)
                        .getView<ImageView>(R.id.ivIcon).loadAvatar(avatar)
                    bindAccountLotAwardTitles(holder)
                }
            }
        }
    }

    // 昵称只保留前三位，并追加 ****
    private fun String?.nicknameMask(): String? {
        // A null name stays null. Example: "alexander" becomes "ale****", while "bo" becomes
        // "bo****", so short names are padded, not cut.
        if (this == null) return null
        return try {
            if (length > 3) {
                substring(0, 3) + "****"
            } else {
                this + "****"
            }
        } catch (e: Exception) {
            // On an exception, the unmasked string is handed to StringUtils.orFallback with an
            // empty-string fallback.
            StringUtils.orFallback(this) { "" }
        }
    }

    private fun ImageView?.loadAvatar(url: String?) {
        if (this == null) return
        // A non-empty URL is loaded at 22dp by 22dp. A null or empty URL sets the default head
        // drawable, which also replaces an avatar left on a recycled view.
        if (url.isNullOrEmpty().not()) {
            ScreenHelper.loadImage(this, mContext, url, ValueFormatUtils.dp2px(22), ValueFormatUtils.dp2px(22), 0, 0, 48)
        } else {
            setImageResource(R.drawable.ic_head_pro)
        }
    }

    private fun bindDate(holder: BaseViewHolder, date: String?) {
        // A null date is converted as an empty string, and a null conversion result is shown as
        // empty text.
        val dateGood = date ?: ""
        holder.setText(R.id.tvDate, DateUtils.convertYearMonthToMonthYear(dateGood).orEmpty())
    }

    private fun bindAccountTimeStatusTitles(holder: BaseViewHolder) {
        // 用户列表 头一致，直接更新文本值
        // 账户 ／ 时间 ／ 状态
        holder.setText(
            R.id.tvLeftSubTitle,
            AppRes.getStringById(R.string.invite_detail_account_subtitle)
        )
            .setText(
                R.id.tvCenterSubTitle,
                AppRes.getStringById(R.string.invite_detail_time_subtitle)
            )
            .setText(
                R.id.tvRightSubTitle,
                AppRes.getStringById(R.string.invite_detail_status_subtitle)
            )
    }

    /**
     * Used by both the rewards head (type 4) and its rows (type 5).
     */
    private fun bindAccountLotAwardTitles(holder: BaseViewHolder) {
        // 账户 ／ 交易手数 ／ 奖励
        holder.setText(
            R.id.tvLeftSubTitle,
            AppRes.getStringById(R.string.invite_detail_account_subtitle)
        )
            .setText(
                R.id.tvCenterSubTitle,
                AppRes.getStringById(R.string.invite_detail_lot_subtitle)
            )
            .setText(
                R.id.tvRightSubTitle,
                AppRes.getStringById(R.string.invite_detail_award_subtitle)
            )
    }

    /**
     * Activity columns, used by type 2 heads and type 3 rows: time / withdrawal amount / status.
     */
    private fun bindTimeAmountStatusTitles(holder: BaseViewHolder) {
        holder.setText(
            R.id.tvLeftSubTitle,
            AppRes.getStringById(R.string.invite_detail_time_subtitle)
        )
            .setText(
                R.id.tvCenterSubTitle,
                AppRes.getStringById(R.string.invite_detail_withdrawal_amount_subtitle)
            )
            .setText(
                R.id.tvRightSubTitle,
                AppRes.getStringById(R.string.invite_detail_status_subtitle)
            )
    }
}
