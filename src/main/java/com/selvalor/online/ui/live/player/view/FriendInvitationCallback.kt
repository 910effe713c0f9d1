/*
 * Takes a friend-invitation result, stores its link on the permanent view when the result is
 * enabled, and then builds that view's banner from the promotion slots. When no link is stored,
 * invite_friend slots are filtered out first. If nothing remains, the view is hidden and
 * emptyCallback receives false instead of a banner being set up.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import com.selvalor.online.ui.home.child.invitation.bean.LiveFriendInvitationBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.meltelor.library_base.helper.UserHelper
import app.util.view.ViewExtensions

class FriendInvitationCallback(
    private val liveId: Int?,
    private val permanentView: LiveActivityPermanentView,
    private val slots: List<PromotionSlot?>,
    private val emptyCallback: ((Boolean) -> Unit)?,
    private val context: Context,
    private val anchorSid: String,
    private val roomId: Int?,
    private val sourceTag: String,
    private val youtubeView: LiveYoutubeView,
    private val retryAction: () -> Unit
) : (LiveFriendInvitationBean?) -> Unit {
    override fun invoke(bean: LiveFriendInvitationBean?) {
        val liveId = liveId
        val permanentView = permanentView
        // A null bean, or one whose enabled converts to 0, leaves any earlier friendInvitationUrl
        // in place, so the empty check below can still find a stored link. Logged-out users get
        // liveId appended: liveId 42 yields the suffix "&liveId=42".
        if (bean != null && io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.enabled) != 0) {
            val loginSuffix = if (UserHelper.isLoggedIn()) "" else "&liveId=$liveId"
            permanentView.friendInvitationUrl =
                android.support.v4.media.TextHelper.concat(bean.url ?: "", loginSuffix)
        }
        if (permanentView.friendInvitationUrl.isNullOrEmpty()) {
            // Without an invitation link the invite slot is dropped
            val filtered = slots.filter { it?.contentType != "invite_friend" }
            if (filtered.isEmpty()) {
                ViewExtensions.setGone(permanentView)
                emptyCallback?.invoke(false)
            } else {
                permanentView.setupBanner(
                    context,
                    liveId, anchorSid, roomId, sourceTag, youtubeView, filtered,
                    retryAction
                )
            }
        } else {
            permanentView.setupBanner(
                context,
                liveId, anchorSid, roomId, sourceTag, youtubeView, slots,
                retryAction
            )
        }
    }
}
