/*
 * Groups click-time actions on the community center screen, picked by kind. Kind 0 asks for
 * confirmation before shielding the user's posts. Kind 1 wires a clicked image view to kind 3.
 * Kind 2 opens the live player for the bean's liveId. Kind 3, or any other value, opens the follow
 * notification dialog.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import android.widget.ImageView
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.R
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.ui.live.helper.LiveFollowHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UniversalPopupHelper
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.setClick
class CommunityCenterActions(
    val activity: CommunityCenterActivity,
    val bean: UserCenterInfoBean,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                val sid = bean.sid
                val name = bean.name
                // A null name becomes an empty string in the message; the confirm callback is a
                // SwitchFunction0 built from 6, the activity and the bean's sid.
                UniversalPopupHelper.showUniversalPopup(
                    activity,
                    AppRes.getFormattedString(R.string.community_shield_posts_popup_content, name ?: ""),
                    AppRes.getStringById(R.string.confirm),
                    AppRes.getStringById(R.string.cancel),
                    SwitchFunction0(6, activity, sid)::invoke,
                )
            }
            1 -> {
                val privateMsgBtn = p1 as ImageView
                // Tapping this image view later runs the else branch with the same activity and
                // bean.
                privateMsgBtn.setClick(CommunityCenterActions(activity, bean, 3))
            }
            2 -> {
                val view = p1 as View
                InternalJumpHelper.openLivePlayer(activity, 1004, bean.liveId, null)
            }
            else -> {
                val view = p1 as View
                LiveFollowHelper(activity, bean.name, bean.sid, bean.uid)
                    .showNotifyDialog(!activity.liveFollowed)
            }
        }
    }
}
