/*
 * Binds economic calendar events into RecyclerView rows. convert sets the country flag from
 * regionCode and composes the event name from title plus reference. It then tints three importance
 * stars and writes one summary line of actual, forecast and previous values. That line is
 * formatted by the companion's formatAmount, which scales a number into k, m, b or t brackets and
 * wraps it with currency and unit. The description view is shown only when there is text.
 */
package com.selvalor.online.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.EconomicCalendarListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.utils.DateUtils
import app.util.view.setGone
import app.util.view.show
import app.util.view.tintImage
import io.reactivex.internal.observers.roundHalfUp
import io.reactivex.internal.observers.value
import io.reactivex.internal.observers.longValue
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

/**
 * The context is needed by Country.findByLocale to resolve a region code into a flag resource.
 */
class EconomicCalendarAdapter(val context: Context) : BaseQuickAdapter<EconomicCalendarListBean, BaseViewHolder>(R.layout.item_economic_calendar){
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: EconomicCalendarListBean?) {
        helper?.apply {
            item?.run {
                // Uppercasing with Locale.US keeps the lookup key independent of the device
                // locale, whose case rules can change letters such as i.
                regionCode?.let { code ->
                    Country.findByLocale(context, code.uppercase(Locale.US)).apply {
                        ViewUtils.runOnUi {
                            (getView<ImageView>(R.id.ivFlag)).setImageResource(flag)
                        }
                    }
                }
                // A null regionCode clears the flag explicitly, so a recycled row never keeps the
                // flag of a previous event.
                if (regionCode == null) {
                    getView<ImageView>(R.id.ivFlag).setImageDrawable(null)
                }
            }
            // A non-empty reference is uppercased and appended after a space; otherwise the title
            // stands alone.
            if(!item?.reference.isNullOrEmpty()) {
                getView<TextView>(R.id.tvName)?.text = item?.eventTitle + " " + item?.reference?.uppercase(Locale.US)
            }else{
                getView<TextView>(R.id.tvName)?.text = item?.eventTitle
            }
            setText(R.id.tvTime, DateUtils.formatTime(item?.timeStamp.longValue()))
            // Importance lights a number of the first three children of llStar: high lights three,
            // medium two, low one, and anything else, including null, lights none. The as? cast
            // silently skips children that are missing or not ImageViews.
            getView<LinearLayout>(R.id.llStar)?.let { each ->
                when(item?.importance) {
                    "high" -> {
                        (each.getChildAt(0) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                        (each.getChildAt(1) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                        (each.getChildAt(2) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                    }
                    "medium" -> {
                        (each.getChildAt(0) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                        (each.getChildAt(1) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                        (each.getChildAt(2) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                    }
                    "low" -> {
                        (each.getChildAt(0) as? ImageView)?.apply { tintImage(R.color.calendar_star) }
                        (each.getChildAt(1) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                        (each.getChildAt(2) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                    }
                    else -> {
                        (each.getChildAt(0) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                        (each.getChildAt(1) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                        (each.getChildAt(2) as? ImageView)?.apply { tintImage(R.color.color_line_email) }
                    }
                }
            }
            // Actual, forecast and previous are joined in that fixed order, each followed by its
            // label, with ", " inserted only when something came before. Null values are skipped
            // entirely.
            val text = StringBuilder()
            if(item?.actualNum != null) {
                text.append(formatAmount(item.actualNum, item))
                text.append(" ").append(ResourceUtils.getString(R.string.homeCalendarActual))
            }
            if(item?.tradingEconomicForecast != null) {
                if(text.isNotEmpty()) text.append(", ")
                text.append(formatAmount(item.tradingEconomicForecast, item))
                text.append(" ").append(ResourceUtils.getString(R.string.homeCalendarForecast))
            }
            if(item?.previous != null) {
                if(text.isNotEmpty()) text.append(", ")
                text.append(formatAmount(item.previous, item))
                text.append(" ").append(ResourceUtils.getString(R.string.homeCalendarPrevious))
            }
            // If all three values are null, the placeholder string is shown instead of an empty
            // line.
            getView<TextView>(R.id.tvPercentage)?.text = if(text.isEmpty()) ResourceUtils.getString(R.string.placeholder) else text.toString()
            getView<SuperTextView>(R.id.stvDescription)?.let {
                // Description is hidden when null or empty and set again on show, because rows are
                // reused.
                if(item?.description.isNullOrEmpty()) {
                    it.setGone()
                } else {
                    it.show()
                    it.text = item?.description
                }
            }
        }
    }

    /**
     * Ids equal the position, as in the article adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 大数据处理，还要判断：<br/>
     * 0 <= y <= 10^3时，仅展示小数点后8位<br/>
     * 10^3 <= y <= 10^6时，缩小1000倍，并加上后缀k，仅展示小数点后3位<br/>
     * 10^6 < y <= 10^9时，缩小10^6倍，并加上后缀m，仅展示小数点后3位<br/>
     * 10^9 < y <= 10^12时，缩小10^9倍，并加上后缀b，仅展示小数点后3位<br/>
     * y > 10^12时，缩小10^12倍，并加上后缀t，仅展示小数点后3位<br/>
     */
    companion object {
        /**
         * Only the absolute value picks the bracket, while the scaled result keeps its sign. For
         * example, -2500 has amount 2500, falls in the k branch, and is divided to -2.5 before
         * rounding to 3 places. item supplies only currency and unit.
         */
        open fun formatAmount(rawAmount: String?, item: EconomicCalendarListBean) : String {
            if(rawAmount == null) {
                return ""
            }
            // Because amount is an absolute value, the 0 <= lower bound of the first branch holds
            // for every non-NaN input.
            val amount = abs(rawAmount.value(0.0))
            val suffix: String
            val result: String
            when {
                // when takes the first match, so exactly 1000 lands here and prints without a
                // suffix at 8 decimals, not as 1k.
                0 <= amount && amount <= 10.0.pow(3.0) -> {
                    //小于10^3
                    suffix = ""
                    result = rawAmount.value(0.0).roundHalfUp(8)
                }
                // Exactly 10^6 also falls here because this upper bound is inclusive, so it prints
                // as 1000 with the k suffix.
                10.0.pow(3.0) <= amount && amount <= 10.0.pow(6.0) -> {
                    //[10^3, 10^6]
                    suffix = "k"
                    result = (rawAmount.value(0.0)/10.0.pow(3.0)).roundHalfUp(3)
                }
                10.0.pow(6.0) < amount && amount <= 10.0.pow(9.0) -> {
                    //(10^6, 10^9]
                    suffix = "m"
                    result = (rawAmount.value(0.0)/10.0.pow(6.0)).roundHalfUp(3)
                }
                10.0.pow(9.0) < amount && amount <= 10.0.pow(12.0) -> {
                    //(10^9, 10^12]
                    suffix = "b"
                    result = (rawAmount.value(0.0)/10.0.pow(9.0)).roundHalfUp(3)
                }
                else -> {
                    //(10^12, +∞)
                    suffix = "t"
                    // Anything above 10^12 lands here. So does a NaN amount, because NaN fails
                    // every comparison above.
                    result = (rawAmount.value(0.0)/10.0.pow(12.0)).roundHalfUp(3)
                }
            }
            // The output is assembled as optional currency plus a space, then result, suffix and
            // unit with no separators. For example, currency USD, raw 2500 and unit % give USD,
            // then the rounded 2.5, then k%.
            return StringBuilder().run {
                if(!item.currency.isNullOrEmpty()) {
                    append(item.currency).append(" ")
                }
                append(result).append(suffix)
                if(!item.unit.isNullOrEmpty()) {
                    append(item.unit)
                }
                return@run toString()
            }
        }
    }
}
