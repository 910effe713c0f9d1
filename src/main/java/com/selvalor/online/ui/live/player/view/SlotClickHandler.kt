/*
 * Turns a tap on a promotion slot into a GiftRedPacketClaimAction built from the slot and the
 * live-room identifiers, then hands that action to the login helper to run after login.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper

class SlotClickHandler(
    private val slotId: Long,
    private val context: Context,
    private val slot: PromotionSlot,
    private val youtubeView: LiveYoutubeView,
    private val liveId: Int?,
    private val roomId: Int?,
    private val anchorId: Int?,
    private val sourceTag: String
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val giftRedPacketClaimAction = GiftRedPacketClaimAction(
            slotId,
            context,
            slot,
            youtubeView,
            liveId,
            roomId,
            anchorId,
            sourceTag
        )
        // The safe cast passes null to the helper when context is not a BaseActivity instead of
        // throwing. A null liveId becomes the string "null", and the tapped view is not used.
        LiveLoginHelper(context as? BaseActivity, liveId.toString()).runAfterLogin(
            giftRedPacketClaimAction
        )
    }
}
