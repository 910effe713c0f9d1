/*
 * Handles taps on a history entry that links elsewhere: code 0 binds the view's click to a copy of
 * this action with code 1, and that copy does the work. The work first returns the screen to
 * portrait, then either asks the user to confirm through a DoublePopup or runs LiveActionLambda
 * straight away, and finally passes the url to BeanHelper.putBundleValue. The navigator and the
 * lambda are both built up front so that ConfirmRequestCallBack receives both.
 */
package com.selvalor.online.ui.live

import android.content.pm.ActivityInfo
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.live.helper.ConfirmRequestCallBack
import com.selvalor.online.widget.popup.DoublePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import app.util.view.isTrue
import app.util.view.setClick
class LiveHistoryUrlAction(
    val activity: LiveHistoryActivity,
    val url: String?,
    val roomId: Int?,
    val title: String?,
    val type: Int?,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> (p1 as View).setClick(
                LiveHistoryUrlAction(
                    activity,
                    url,
                    roomId,
                    title,
                    type,
                    1
                )
            )

            else -> {
                val view = p1 as View
                // The navigator receives type as its status and title as its source.
                val navigator =
                    LiveHistoryNavigator(activity, type, url, roomId, title)
                val liveActionLambda =
                    LiveActionLambda(activity, url, roomId, title)
                if (!activity.isPortrait) {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Only types 1 and 2 ask for confirmation, and only when the url does not contain
                // RechargeActivity; for example, type 2 with a recharge url skips the dialog and
                // runs the lambda directly.
                if ((type == 1 || type == 2) && !url?.contains("RechargeActivity").isTrue()) {
                    val info = PopupInfo()
                    info.autoDismiss = true
                    info.atView = null
                    info.popupAnimation = null
                    info.hasBlurBg = false
                    info.hasShadowBg = true
                    info.popupPosition = null
                    info.navigationBarColor = Int.MIN_VALUE
                    info.isCenterHorizontal = false
                    info.isRequestFocus = true
                    info.isDestroyOnDismiss = false
                    info.isDarkTheme = false
                    info.isViewMode = false
                    // Back presses and outside touches are disabled so the dialog can only be
                    // closed through its buttons.
                    info.isDismissOnBackPressed = false
                    info.isDismissOnTouchOutside = false
                    val popupView: BasePopupView = DoublePopup(
                        activity,
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.exit_pip),
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.sure),
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.later),
                        ConfirmRequestCallBack(
                            activity,
                            navigator,
                            liveActionLambda
                        ),
                    )
                    popupView.popupInfo = info
                    popupView.show()
                } else {
                    liveActionLambda.invoke()
                }
                // This runs in both branches and right after show(), without waiting for the
                // dialog's answer.
                BeanHelper.putBundleValue(
                    "url",
                    url,
                    "live_activity_click_history"
                )
            }
        }
    }
}
