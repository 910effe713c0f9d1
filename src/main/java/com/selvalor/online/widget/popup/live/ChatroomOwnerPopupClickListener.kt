package com.selvalor.online.widget.popup.live

import android.view.View
import com.selvalor.online.bean.Anchor
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * Kind 0 opens the anchor's community center by sid, then calls d(). Any other kind delegates to
 * follow.
 */
class ChatroomOwnerPopupClickListener(
    private val popup: ChatroomOwnerPopup,
    private val anchor: Anchor,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The argument must be a View, or this cast throws ClassCastException.
        val view = p1 as View
        when (kind) {
            0 -> {
                InternalJumpHelper.instance.openCommunityCenter(popup.mContext, anchor.sid)
                popup.dismiss()
                return Unit
            }

            else -> {
                return popup.follow(anchor)
            }
        }
    }
}
