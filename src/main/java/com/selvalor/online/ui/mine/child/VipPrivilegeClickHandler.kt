/*
 * Handles clicks on the VIP privilege screen by action code: closing it, opening the task center,
 * or showing an explanation popup or the rule dialog. Action 1 checks login first, and action 2
 * builds an XPopup config by hand and attaches it to the popup before showing it.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.VipPrivilegeDirectionsPopup
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
class VipPrivilegeClickHandler(private val activity: VipPrivilegeActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        when (action) {
            0 -> activity.finish()
            1 -> {
                // Logged-in users get a task_center analytics event and the task center; others go
                // to the login home screen with no event.
                if (UserHelper.isLoggedIn()) {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "task_center"
                    )
                    InternalJumpHelper.launchActivity(
                            activity,
                            TaskCenterActivity::class.java,
                            null
                        )
                } else {
                    InternalJumpHelper.launchActivity(
                            activity,
                            LoginHomeActivity::class.java,
                            null
                        )
                }
            }
            2 -> {
                // Dismisses on back press, on outside touch and automatically, with a shadow but
                // no blur and no custom animation; the popup is not destroyed on dismiss.
                val config = PopupUtils.newPopupConfig(view, "it")
                config.isDismissOnBackPressed = true
                config.isDismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.customAnimator = null
                config.offsetX = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.isRequestFocus = true
                config.isClickThrough = false
                config.isDarkTheme = false
                config.isDestroyOnDismiss = false
                val popup: BasePopupView = VipPrivilegeDirectionsPopup(
                    activity,
                    null,
                    ResourceUtils.getString(R.string.vip_privilege_what_title),
                    ResourceUtils.getString(R.string.vip_privilege_what)
                )
                // Assigns the config before show so the popup is displayed with these settings.
                popup.popupInfo = config
                popup.show()
            }
            // Code 3 and every other code both open the rule dialog.
            3 -> activity.showRuleDialog()
            else -> activity.showRuleDialog()
        }
    }
}
