/*
 * Shows a live-room promotion strip for the first slot of a list: either a recharge image or a
 * symbol card with a live price, and it sends analytics events for some content types.
 * bindPromotion checks the slot against the dismissed id and its display window, then schedules an
 * auto-hide on the elapsed-time clock. hideAt and hideJob carry that deadline across detach and
 * re-attach. Tick updates go through setVarietiesState, which matches ticks to symbolName and
 * colors the price and change by rising or falling, or gray outside dealing time.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.data.filter.CollectionUtils
import com.lib.turms.ktUtil.click
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.selvalor.libframework.extraFunction.value.getColor3
import app.image.loadImage
import com.selvalor.online.R
import com.selvalor.online.databinding.ViewLiveActivityBottomBinding
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import common.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveActivityBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val binding = ViewLiveActivityBottomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * SupervisorJob keeps a failed child from cancelling the scope; in this class only the scope's
     * children are cancelled, on detach.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var hideJob: Job? = null
    /**
     * Elapsed-realtime deadline for hiding, or 0 when none is pending; it is not cleared after the
     * hide runs.
     */
    private var hideAt = 0L
    /** The slot the user closed; it stays hidden when it comes again. */
    internal var dismissedSlotId: Long? = null

    /** The slot on display. */
    internal var currentSlot: PromotionSlot? = null
    private val priceDirectionTracker = PriceChangeFilter()

    /**
     * Symbol whose ticks are shown; the auto-hide clears it, so later tick lists are ignored.
     */
    var symbolName: String? = null
    /**
     * 显示仅首屏，并在结束时间到自动隐藏
     */
    fun bindPromotion(
        ctx: Context,
        liveId: Int?,
        roomNo: Int?,
        vendorId: Int?,
        anchorSid: String?,
        liveYoutubeView: LiveYoutubeView,
        now: Long,
        slots: List<PromotionSlot>?
    ) {
        val slot = slots?.firstOrNull()
        // Checked before the null test; a slot with no id never matches the dismissed id.
        if (slot?.id != null && slot.id == dismissedSlotId) {
            setGone()
            return
        }
        if (slot == null) {
            setGone()
            return
        }
        val startTime = CommonUtils.toMillis(slot.displayStartAt)
        val endTime = CommonUtils.toMillis(slot.displayEndAt)
        // Both bounds are inclusive: with start 1000 and end 6000, any now from 1000 through 6000
        // shows the view.
        if (now > endTime || startTime > now) {
            setGone()
            return
        }
        // now is inside the window here, so remaining is at least 0, and at exactly 0 no hide job
        // is started. Example: end 6000 and now 1000 give a hide 5000 ms after the current elapsed
        // time.
        val remaining = endTime - now
        // A previous deadline is dropped, so rebinding does not hide the new slot early.
        hideJob?.cancel()
        hideAt = 0L
        if (remaining > 0) {
            hideAt = SystemClock.elapsedRealtime() + remaining
            hideJob = launchHide()
        }

        show()
        currentSlot = slot
        val ivClose = binding.ivClose
        val clSymbol = binding.clSymbol
        val rivRecharge = binding.rivRecharge

        // 事件
        ivClose.setClick(LiveViewActionHandler(0, this, slot))

        // 埋点
        val liveIdValue = CommonUtils.toInt(liveId)
        val bundle = AnalyticsEvents.buildCommonBundle().apply {
            putInt("liveId", liveIdValue)
            putString("anchorSid", anchorSid)
        }
        // Only category and invite_recharge send an event; bonus_recharge is shown but sends none.
        when (slot.contentType) {
            "category" -> {
                AnalyticsEvents.trackEvent(
                    bundle = bundle,
                    name = "live_activity1_category"
                )
            }
            "invite_recharge" -> {
                AnalyticsEvents.trackEvent(
                    bundle = bundle,
                    name = "live_activity1_invite_recharge"
                )
            }
        }

        // Other content types leave both sub-views in whatever visibility they already had.
        when (slot.contentType) {
            "invite_recharge", "bonus_recharge" -> {
                clSymbol.setGone()
                rivRecharge.show()

                rivRecharge.loadImage(slot.imageUrl)
                rivRecharge.setClick(
                    LiveSlotActionHandler(
                        liveId,
                        anchorSid,
                        slot,
                        ctx,
                        vendorId,
                        liveYoutubeView,
                        roomNo,
                        1
                    )
                )
            }
            "category" -> {
                clSymbol.show()
                rivRecharge.setGone()

                // 标的数据
                symbolName = slot.symbolConfig?.symbolName
                // If the symbol or its tick is missing, the view stays shown with its previous
                // symbol fields, but symbolName already points at the new symbol.
                val symbolBean = SymbolCache.getSymbol(symbolName) ?: return
                val tickBean = WebSocketLib.getVarietyTick(symbolName) ?: return

                // 标的头像
                binding.ivSymbolIcon.loadImage(symbolBean.iconUrl)

                // 标的名称
                binding.tvSymbolName.text = symbolBean.name

                // 标的描述
                binding.tvSymbolComment.text = CollectionUtils.getOrNullSafe(0, symbolBean.comment) ?: ""
                val description = slot.description.orEmpty()
                // A 250-character description becomes its first 200 characters plus three dots.
                binding.txtSymbolInputContent.text = if (description.length > 200) {
                    "${description.take(200)}..."
                } else {
                    description
                }

                // 卖/买
                binding.stvSell.text = ResourceUtils.getString(R.string.sell)
                binding.stvBuy.text = ResourceUtils.getString(R.string.buy)

                // 标的点击
                setClick(
                    LiveSlotActionHandler(
                        liveId,
                        anchorSid,
                        slot,
                        ctx,
                        vendorId,
                        liveYoutubeView,
                        symbolBean,
                        0
                    )
                )

                // tick
                setVarietiesState(tickBean)
            }
        }
    }

    private fun launchHide(): Job = scope.launch {
        // A deadline that has already passed gives a non-positive delay, which returns at once.
        delay(hideAt - SystemClock.elapsedRealtime())
        symbolName = null
        setGone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the hide that was cancelled on detach; if hideAt has already passed, the view
        // hides at once.
        if (hideAt > 0L && hideJob?.isActive != true) hideJob = launchHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the running children are cancelled; the scope stays usable for a later bindPromotion.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * 刷新标的tick
     */
    fun setVarietiesState(listTickBean: List<TickBean>?) {
        // Ignored when no category symbol is set, including after the auto-hide has cleared it.
        if (symbolName == null || listTickBean == null) return
        val tickBean = listTickBean.firstOrNull { symbolName == it.name } ?: return
        setVarietiesState(tickBean)
    }

    private fun setVarietiesState(tickBean: TickBean) {
        val now = DateUtils.getCurrentTime()
        val symbolBean = SymbolCache.getSymbol(tickBean.name)
        // Outside dealing time, or with an unknown symbol, the else branch shows the same text in
        // gray.
        if (symbolBean != null && symbolBean.isDealTime(now)) {
            // isRedGreenOff swaps the colors: a rising tick is green normally and red when the
            // flag is on, and a falling tick is the reverse.
            val colorRes = if (priceDirectionTracker.isTickRising(tickBean)) {
                if (SymbolCache.isRedGreenOff()) {
                    R.color.colorRed
                } else {
                    R.color.colorGreen
                }
            } else {
                if (SymbolCache.isRedGreenOff()) {
                    R.color.colorGreen
                } else {
                    R.color.colorRed
                }
            }

            // A null bid leaves the previous price text; digits default to 2 when the symbol has
            // none.
            tickBean.bid?.let {
                val digits = SymbolCache.getDigitsOrDefault(2, tickBean.name)
                binding.tvTick.text = ResourceUtils.formatDecimal(digits, 4, it.toDouble())
            }

            val colorInt = getColor3(colorRes)
            val tick = binding.tvTick
            val percentage = binding.tvPercentage
            tick.setTextColor(colorInt)
            percentage.text = "${tickBean.valueChangeString}  ${tickBean.percentChangeString} %"
            percentage.setTextColor(colorInt)
        } else {
            tickBean.bid?.let {
                val digits = SymbolCache.getDigitsOrDefault(2, tickBean.name)
                binding.tvTick.text = ResourceUtils.formatDecimal(digits, 4, it.toDouble())
            }

            val colorInt = getColor3(R.color.colorGray)
            val tick = binding.tvTick
            val percentage = binding.tvPercentage
            tick.setTextColor(colorInt)
            percentage.text = "${tickBean.valueChangeString}  ${tickBean.percentChangeString} %"
            percentage.setTextColor(colorInt)
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
