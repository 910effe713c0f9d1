/*
 * Handles two-argument callbacks and casts target to the type each kind needs. Kind 0 treats p2 as
 * a menu index and opens the shield or like list. Kind 1 treats p2 as a choice that either shields
 * the viewed user or opens the complaint screen. Any other kind posts a share-order event built
 * from two strings and the fragment's selected fund symbol.
 */
package com.selvalor.online.ui.find.child.community

import android.support.v4.media.TextHelper
import app.events.EventBusHelper
import com.selvalor.online.bean.ShareImgBean
import com.selvalor.online.bean.request.ShieldUserRequestBean
import com.selvalor.online.ui.community.activity.CommunityLikeActivity
import com.selvalor.online.ui.community.activity.CommunityShieldActivity
import com.selvalor.online.widget.dialog.SelectBean
import event.EventMessage

class CommunityCenterDialogAction(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val activity = target as CommunityCenterActivity
                // An index other than 0 or 1 does nothing.
                when (p2 as Int) {
                    0 -> activity.startActivity(CommunityShieldActivity::class.java)
                    1 -> activity.startActivity(CommunityLikeActivity::class.java)
                }
            }
            1 -> {
                val activity = target as CommunityCenterActivity
                val sym = p1 as SelectBean
                val clicked= p2 as Int

                when (clicked) {
                    // Choices 0 and 1 send the same shield request for activity.sid; when
                    // mPresenter is null, no request is made.
                    0, 1 -> {
                        activity.mPresenter?.shieldUser(ShieldUserRequestBean(activity.sid))
                    }

                    2 -> {
                        val bundle = TextHelper.intBundle(1, "sign_type")
                        // The bundle from TextHelper.intBundle gets the sid and display name before the complaint
                        // screen opens.
                        bundle.putString("sid", activity.sid)
                        bundle.putString("name", activity.displayName)
                        activity.startActivity(ComplaintActivity::class.java, bundle)
                    }
                }
            }
            else -> {
                val handler = target as ShareHistoryCallback
                val positionNo = p1 as String
                val symbol = p2 as String
                // p1 becomes the position number and p2 the symbol of the ShareImgBean; the third
                // value is read from the handler's fragment at the time of the call.
                EventBusHelper.post(
                    EventMessage(
                        "event_share_order",
                        ShareImgBean(positionNo, symbol, handler.fragment.selectedFund.symbol),
                    ),
                )
            }
        }
    }
}
