/*
 * Shows the first promotion slot as a top strip, but only while the given current time falls
 * inside the slot's display window. A coroutine hides the strip when that window ends. The
 * deadline is kept as an elapsedRealtime value, so the hide can be cancelled on detach and started
 * again on attach for only the time that is left. A closed slot's id is remembered so the same
 * slot stays hidden. The strip counts down to the gift start time, then shows the claimable text,
 * and a tap runs GiftRedPacketClaimAction.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.R
import com.selvalor.online.databinding.ViewLiveActivityTopBinding
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.extra.getStringById
import io.reactivex.internal.observers.parseLongOrDefault
import io.reactivex.internal.observers.intValue
import io.reactivex.internal.observers.longValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
class LiveActivityTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * SupervisorJob plus cancelChildren on detach leaves the scope itself alive, so it can launch
     * a new hide job after the view is attached again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var hideJob: Job? = null
    /**
     * Deadline for the pending hide on the elapsedRealtime clock, or 0 when no hide is pending.
     */
    private var hideAt = 0L
    internal var lastSlotId: Long? = null

    private val binding: ViewLiveActivityTopBinding =
        ViewLiveActivityTopBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun showSlot(
        ctx: Context,
        liveId: Int?,
        roomId: Int?,
        slotId: Int?,
        anchorSid: String?,
        liveYoutubeView: LiveYoutubeView,
        currentTime: Long,
        slots: List<PromotionSlot>?,
    ) {
        val slot = slots?.firstOrNull()

        // A slot the user already closed is not shown again.
        if (slot?.id != null && slot.id == lastSlotId) {
            setGone()
            return
        }

        if (slot == null) {
            setGone()
            return
        }

        val start = slot.displayStartAt.longValue()
        val end = slot.displayEndAt.longValue()

        // Both bounds are inclusive. Example: with start 1000, end 5000 and currentTime 3000 the
        // strip shows and delayMillis is 2000. With currentTime equal to 5000 it still shows, but
        // no hide job is scheduled.
        if (currentTime > end || start > currentTime) {
            setGone()
            return
        }

        // Hide the view once the slot's display window ends
        val delayMillis = end - currentTime
        // Cancelling first keeps the hide deadline of an earlier slot from hiding this one.
        hideJob?.cancel()
        hideAt = 0L
        if (delayMillis > 0) {
            hideAt = SystemClock.elapsedRealtime() + delayMillis
            hideJob = launchHide()
        }

        this.show()

        // Storing the id makes the next showSlot call with the same first slot stay hidden.
        binding.ivClose.setClick {
            lastSlotId = slot.id
            setGone()
        }

        val bundle = AnalyticsEvents.buildCommonBundle()
        bundle.putInt("liveId", liveId.intValue())
        bundle.putString("anchorSid", anchorSid)
        when (slot.contentType) {
            "red_packet" -> AnalyticsEvents.trackEvent(bundle, "live_activity3_red_packet")
            "bdc" -> AnalyticsEvents.trackEvent(bundle, "live_activity3_bdc")

        }

        // A missing or unparsable gift start time gives 0L, which is never in the future, so the
        // claimable text shows at once.
        val giftStartTime = slot.giftConfig?.giftStartTime.parseLongOrDefault(0L)

        // This check uses ResourceUtils.currentTime(), not the currentTime parameter that was used
        // for the display window.
        if (giftStartTime >= ResourceUtils.currentTime()) {
            binding.tvActivityTop.setGone()
            binding.cdvActivityTop.show()
            binding.cdvActivityTop.setTimeDiff(giftStartTime - ResourceUtils.currentTime())

            val typeface = Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Medium.ttf")
            binding.cdvActivityTop.setFont(typeface)
            binding.cdvActivityTop.startTimer()

            // When the countdown ends, it is swapped for the claimable text.
            binding.cdvActivityTop.setTimeOverListener {
                binding.setTimeOverView()
            }
        } else {
            binding.setTimeOverView()
        }

        // A tap claims the gift or red packet through the red packet wait popup once the gift's
        // start time has passed.
        setClick { GiftRedPacketClaimAction(giftStartTime, ctx, slot, liveYoutubeView, liveId, slotId, roomId, anchorSid).invoke() }
    }

    fun ViewLiveActivityTopBinding.setTimeOverView() {
        tvActivityTop.show()
        tvActivityTop.text = R.string.claimable.getStringById()
        cdvActivityTop.setGone()
    }

    /**
     * The delay is worked out from hideAt each time, so a job started again after reattach waits
     * only for what remains. A deadline that has already passed makes delay return at once.
     */
    private fun launchHide(): Job = scope.launch {
        delay(hideAt - SystemClock.elapsedRealtime())
        setGone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hideAt is not cleared after the hide runs, so reattaching later starts a job that hides
        // the view again right away.
        if (hideAt > 0L && hideJob?.isActive != true) hideJob = launchHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending hide while detached. onAttachedToWindow starts it again.
        scope.coroutineContext.cancelChildren()
    }

    companion object {
        const val DEFAULT_VISIBILITY_FLAG = 0
    }
}
