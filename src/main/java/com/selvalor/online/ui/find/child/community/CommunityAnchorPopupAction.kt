/*
 * Works as a two-stage click action. Kind 0 installs on the given view a copy of itself with kind
 * 1. That copy runs when the view is clicked: it builds popup options and shows an
 * AnchorProfilePopup for the activity, the name and the bean.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.widget.popup.AnchorProfilePopup
import com.lxj.xpopup.core.BasePopupView
import app.util.view.setClick
import kotlin.reflect.jvm.internal.PopupUtils

class CommunityAnchorPopupAction(
    val activity: CommunityCenterActivity,
    val name: String,
    val bean: UserCenterInfoBean,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Both kinds need a View here; any other argument, null included, makes the cast throw.
        val view = p1 as View

        when (kind) {
            // Only the kind of the new instance differs, so a click reaches the else branch with
            // the same activity, name and bean.
            0 -> view.setClick(CommunityAnchorPopupAction(activity, name, bean, 1))
            else -> {
                // Display options of the anchor profile popup
                val info = PopupUtils.newPopupConfig(view, "it")
                info.dismissOnBackPressed = true
                info.dismissOnTouchOutside = true
                info.autoDismiss = true
                info.atView = null
                info.watchView = null
                info.autoOpenSoftInput = false
                info.moveUpToKeyboard = true
                info.popupPosition = null
                info.navigationBarColor = Integer.MIN_VALUE
                info.darkTheme = false
                info.requestFocus = true
                info.clickThrough = false
                info.threeDrag = false
                info.showWhenAppBackground = false
                // The third argument is true only when the bean has both a liveId and a studioId;
                // if either is null it is false.
                val popup: BasePopupView = AnchorProfilePopup(
                    activity,
                    name,
                    bean.liveId != null && bean.studioId != null,
                    SwitchFunction0(7, activity, bean),
                )
                // The options are attached before show() is called.
                popup.popupInfo = info
                popup.show()
            }
        }
    }
}
