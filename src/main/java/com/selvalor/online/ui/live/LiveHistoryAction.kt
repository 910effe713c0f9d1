/*
 * Turns clicks and history picks on the live-history screen into actions on LiveHistoryActivity,
 * with the action code fixed at construction deciding what invoke does with its argument. Codes 1
 * and 2 open the portrait or horizontal history popup and give it a new LiveHistoryAction with
 * code 3 or 4, so a record chosen in the popup comes back through this same class. Codes 3 and
 * above treat the argument as a HistoryRecord, turn the watch state off, store the record id as
 * historyId and ask the presenter to load that entry.
 */
package com.selvalor.online.ui.live

import android.content.pm.ActivityInfo
import android.view.View
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.widget.popup.LiveHistoryHorizontalPopup
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.lib.turms.ktUtil.getOrZero
import com.lxj.xpopup.core.BasePopupView

class LiveHistoryAction(
    val activity: LiveHistoryActivity,
    private val action: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Each branch casts the argument to the type its code expects, so a caller passing another
        // type fails with ClassCastException.
        when (action) {
            0 -> {
                val view = it as View
                // Back in portrait calls updateWatchState(true); in landscape it only rotates the
                // screen back to portrait and leaves the watch state alone.
                if (activity.isPortrait) {
                    activity.updateWatchState(true)
                } else {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            1 -> {
                val info = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(it as View, "it")
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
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
                // The popup gets a LiveHistoryAction with code 3, so a record chosen there is
                // loaded by the branch below.
                val popupView: BasePopupView = LiveHistoryPopup(
                    activity,
                    activity.liveId,
                    LiveHistoryAction(activity, 3)
                )
                popupView.popupInfo = info
                popupView.show()
            }

            2 -> {
                val info = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(it as View, "it")
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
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
                // Its callback uses code 4, which has no branch of its own and falls to else,
                // doing the same as code 3.
                val popupView: BasePopupView = LiveHistoryHorizontalPopup(
                    activity,
                    activity.liveId,
                    LiveHistoryAction(activity, 4)
                )
                popupView.popupInfo = info
                popupView.show()
            }

            3 -> {
                val item = it as HistoryRecord
                activity.updateWatchState(false)
                // historyId is set before the request is built because LiveInfoRequestBean reads
                // it back from the activity; the load is skipped when mPresenter is null.
                activity.historyId = item.id.getOrZero()
                activity.mPresenter?.loadLiveInfo(
                    LiveInfoRequestBean(activity.liveId, activity.historyId)
                )
            }

            else -> {
                val item = it as HistoryRecord
                activity.updateWatchState(false)
                activity.historyId = item.id.getOrZero()
                activity.mPresenter?.loadLiveInfo(
                    LiveInfoRequestBean(activity.liveId, activity.historyId)
                )
            }
        }
    }
}
