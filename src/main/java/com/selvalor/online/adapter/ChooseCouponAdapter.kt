/*
 * Binds withdrawal coupons as selectable cards, showing the cash value split into whole and
 * fraction parts, a validity display and a check state. When enabled is 1 or 2, the validity
 * display uses the seconds left until validAt to pick one of three views: remaining days text, an
 * hours label or a live countdown. For other enabled values it shows a plain expiry date.
 * Selection lives in each item's localCheckState. Clicks on the rule link and on the card are only
 * registered here, and the host's item child click listener handles them.
 */
package com.selvalor.online.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.Mt5CouponAccountBean
import com.selvalor.online.widget.CountDownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DateUtils
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class ChooseCouponAdapter :
    BaseQuickAdapter<Mt5CouponAccountBean, BaseViewHolder>(R.layout.item_red_envelope_withdraw) {

    override fun convert(helper: BaseViewHolder?, item: Mt5CouponAccountBean?) {
        item ?: return
        helper ?: return
        helper.setText(R.id.tv_item_red_envelope_rule, ResourceUtils.getString(R.string.rules_use))
        val tvStartMoney: TextView = helper.getView(R.id.tv_red_envelope_money_start)
        val tvEndMoney: TextView = helper.getView(R.id.tv_red_envelope_money_end)
        val tvType: TextView = helper.getView(R.id.tv_red_envelope_type)
        val tv_item_red_envelope_time: TextView = helper.getView(R.id.tv_item_red_envelope_time)

        tvType.text = ResourceUtils.getString(R.string.withdraw_red_envelope)
        // Null or non-numeric cash falls back to "0.00".
        val cash = item.cash?.toDoubleOrNull()?.let { ValueFormatUtils.formatNumber(it, 2, 2) }
        val formatCash = if (cash != null) {
            "$cash"
        } else {
            "0.00"
        }

        if (!TextUtils.isEmpty(formatCash)) {
            // Splitting on the dot turns "12.50" into "12" and ".50". Text without exactly one dot
            // leaves both money views unchanged.
            val ns = formatCash.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (ns.size == 2) {
                tvStartMoney.text = ns[0]
                tvEndMoney.text = ".${ns[1]}"
            }
        }

        val tvTime = helper.getView<SuperTextView>(R.id.stvCountdown)
        val vCountdown = helper.getView<CountDownView>(R.id.countdown)
        // The font is loaded from assets on every bind and handed to the countdown view.
        val typeface = Typeface.createFromAsset(
            ResourceUtils.getAssets(),
            "fonts/DIN-Medium.ttf"
        )
        vCountdown.setFont(typeface)
        vCountdown.setTimeOverListener {

        }
        helper.addOnClickListener(R.id.ll_item_red_envelope_rule)

        //计算剩余有效时间
        if (!TextUtils.isEmpty(item.validAt)) {
            // Unparseable validAt becomes 0, so the coupon reads as expired when enabled is 1 or
            // 2.
            val expireMillis = item.validAt?.let { ValueFormatUtils.parseLongOrDefault(it, 0L) } ?: 0L

            val menuTip = ResourceUtils.getString(R.string.valid_period)

            // Both times are cut to whole seconds before subtracting, so secondDiff is the whole
            // seconds left.
            val secondDiff = (expireMillis / 1000) - (ResourceUtils.getCurrentTime() / 1000)
            if (item.enabled == 1 || item.enabled == 2) {
                //剩余天数大于24小时显示
                if (secondDiff > 60 * 60 * 24) {
                    // More than 86400 seconds left shows whole days; for example, 200000 s gives 2
                    // days.
                    tv_item_red_envelope_time.visibility = View.VISIBLE
                    tvTime.visibility = View.GONE
                    vCountdown.visibility = View.GONE
                    //剩余天数
                    val days = secondDiff / (60 * 60 * 24)
                    tv_item_red_envelope_time.text =
                        "${ResourceUtils.getString(R.string.remaining_days)}: $days ${ResourceUtils.getString(R.string.day)}"
                } else if (secondDiff > 60 * 60) { //大于1小时显示
                    // From 3601 up to 86400 seconds shows whole hours with the remainder dropped;
                    // for example, 7300 s gives 2 hours.
                    tv_item_red_envelope_time.visibility = View.GONE
                    tvTime.visibility = View.VISIBLE
                    vCountdown.visibility = View.GONE
                    val hours = secondDiff % (60 * 60 * 24) / (60 * 60)
                    tvTime.text =
                        "${ResourceUtils.getString(R.string.expires_in)} $hours ${ResourceUtils.getString(R.string.hour)}"
                } else if (secondDiff <= 0) {   //过期之后就隐藏
                    // Zero or negative seconds means expired, and all three time views are hidden.
                    tv_item_red_envelope_time.visibility = View.GONE
                    tvTime.visibility = View.GONE
                    vCountdown.visibility = View.GONE
                } else {
                    // From 1 to 3600 seconds runs the live countdown, which takes milliseconds, so
                    // 1800 s becomes 1800000.
                    tv_item_red_envelope_time.visibility = View.VISIBLE
                    tvTime.visibility = View.GONE
                    vCountdown.visibility = View.VISIBLE
                    tv_item_red_envelope_time.text = ResourceUtils.getString(R.string.expire)
                    vCountdown.setTimeDiff((secondDiff * 1000))
                    vCountdown.startTimer()
                }
            } else {
                // For enabled values other than 1 and 2, only the expiry date is shown, with no
                // countdown.
                tv_item_red_envelope_time.visibility = View.VISIBLE
                tvTime.visibility = View.GONE
                vCountdown.visibility = View.GONE
                tv_item_red_envelope_time.text =
                    "$menuTip:${DateUtils.formatDotDate(expireMillis)}"
            }

        }

        // Background and switch icon both follow localCheckState, so the row must be rebound after
        // that flag is toggled.
        helper.addOnClickListener(R.id.allLl)
        helper.getView<ViewGroup>(R.id.allLl)
            .setBackgroundResource(if (item.localCheckState) R.drawable.shape_red_envelope_choose else R.drawable.shape_red_envelope_unchoose)
        helper.setImageDrawable(
            R.id.iv_item_red_envelope_un,
            CommonUtils.drawable(
                if (item.localCheckState) R.drawable.ic_switch_select else R.drawable.ic_switch_un_select
            )
        )
    }

    /**
     * Positions serve as item IDs.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
