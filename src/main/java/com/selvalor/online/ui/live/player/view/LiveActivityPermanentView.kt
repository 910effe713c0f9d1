/*
 * Shows the live room's permanent promotion banner, or hides itself when there are no slots, and
 * tells the caller through onVisibilityChanged which of the two happened. Each slot first gets an
 * analytics exposure event. Then, if any slot is an invite_friend slot, FriendInvitationHelper
 * takes over and FriendInvitationCallback receives this view, the slots and the callbacks.
 * Otherwise setupBanner binds the image banner directly, and taps go to
 * PromotionBannerClickListener.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveActivityPermanentBinding
import com.selvalor.online.ui.home.child.invitation.helper.FriendInvitationHelper
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.adapter.ImageBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.internal.observers.intValue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
class LiveActivityPermanentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached right away, so the banner and images exist as
     * soon as the view is constructed.
     */
    private val binding = ViewLiveActivityPermanentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var friendInvitationUrl: String? = null

    fun showSlots(
        ctx: Context,
        liveId: Int?,
        roomId: Int?,
        sourceTag: String?,
        anchorSid: String?,
        liveYoutubeView: LiveYoutubeView,
        slots: List<PromotionSlot>?,
        retryAction: () -> Unit,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // A null or empty list hides the whole view and reports false, and no events are tracked
        // and no click handlers are set.
        if (slots.isNullOrEmpty()) {
            this.setGone()
            onVisibilityChanged(false)
            return
        }

        // Visible is reported before the invitation lookup, so on the invite path the caller
        // already sees true while the banner is still unbound.
        this.show()
        onVisibilityChanged(true)

        // Both taps hide only the banner and the image, not this view, and neither calls
        // onVisibilityChanged.
        binding.ivLiveActivityPermanent.setClick {
            binding.bannerLiveActivityPermanent.setGone()
            binding.ivLiveActivityPermanent.setGone()
        }
        binding.ivLiveActivityPermanentClose.setClick {
            binding.bannerLiveActivityPermanent.setGone()
            binding.ivLiveActivityPermanent.setGone()
        }

        // Report an exposure event for every slot type
        slots?.forEach { slot->
            val bundle = AnalyticsEvents.buildCommonBundle()
            bundle.putInt("liveId", liveId.intValue())
            bundle.putString("anchorSid", anchorSid)
            // Content types other than these three send no event.
            when (slot?.contentType) {
                "leads_sticky" -> AnalyticsEvents.trackEvent(bundle, "live_activity2_leads_sticky")
                "bdc_sticky" -> AnalyticsEvents.trackEvent(bundle, "live_activity2_bdc_sticky")
                "invite_friend" -> AnalyticsEvents.trackEvent(bundle, "live_activity2_invite_friend")
            }
        }

        // An invite-friend slot is handled by the invitation helper instead of the banner
        slots?.forEach { slot ->
            if (slot?.contentType.equals("invite_friend")) {
                // Only the first invite_friend slot is handled. The invitation result decides
                // whether the invite slot stays in the banner, which FriendInvitationCallback builds.
                FriendInvitationHelper((ctx as? BaseActivity)).getLiveFriendInvitation(
                    FriendInvitationCallback(
                        liveId, this, slots, onVisibilityChanged, ctx, anchorSid.orEmpty(), roomId,
                        sourceTag.orEmpty(), liveYoutubeView, retryAction
                    )
                )
                // Returning here skips the setupBanner call below, and any later invite_friend
                // slots in the list are never looked at.
                return
            }
        }

        // Reached only when no slot has the invite_friend content type.
        setupBanner(ctx, liveId, anchorSid, roomId, sourceTag, liveYoutubeView, slots, retryAction)
    }

    /**
     * Nothing is bound unless the context is a BaseActivity, because the banner needs that
     * activity as its lifecycle observer.
     */
    fun setupBanner(
        context: Context,
        liveId: Int?,
        anchorSid: String?,
        roomId: Int?,
        sourceTag: String?,
        youtubeView: LiveYoutubeView,
        slots: List<PromotionSlot?>?,
        retryAction: () -> Unit
    ) {
        // Null slots and slots without an imageUrl are dropped from the images, while the click
        // listener still gets the full slot list.
        val banner = ImageBannerAdapter(slots.orEmpty().mapNotNull {
            it?.imageUrl
        })
        (context as? BaseActivity)?.let { activity ->
            binding.bannerLiveActivityPermanent.addBannerLifecycleObserver(activity)
                ?.setAdapter(banner)
                ?.setIndicator(RectangleIndicator(context))
                ?.setOnBannerListener(
                    PromotionBannerClickListener(
                        liveId, anchorSid.orEmpty(),
                        slots.orEmpty(), context,
                        this@LiveActivityPermanentView,
                        retryAction, roomId,
                        youtubeView, sourceTag.orEmpty()
                    )
                )
        }
    }

    companion object {
        const val DEFAULT_VISIBILITY_FLAG = 0
    }
}
