/*
 * Handles clicks on the symbol settings screen. Mode 0 opens a bottom symbol popup anchored on the
 * clicked view, and any other mode starts the more-settings activity. The popup's callback runs
 * GarvaLorActionHandler in mode 0, so a change made in the popup reloads the symbols, posts the
 * refresh event and resends the stored list over the socket.
 */
package app.garvalor.listener

import android.view.View
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingMoreActivity
import com.lxj.xpopup.core.BasePopupView

class GarvaLorClickHandler(private val activity: GarvaLorSettingActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val popup = GarvaLorSettingActivity.STATE_DEFAULT
                // Configure the popup options before showing it
                val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
                config.isDismissOnBackPressed = true
                config.isDismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.hasBlurBg = false
                config.popupPosition = null
                config.navigationBarColor = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.isRequestFocus = true
                // With isDestroyOnDismiss false, the popup is not torn down on dismiss. It closes
                // on back press or an outside touch, and autoDismiss is also set.
                config.isDestroyOnDismiss = false
                config.isDarkTheme = false
                config.hasShadowBg = false
                config.isViewMode = true
                val popupView: BasePopupView = SymbolBottomPopup(activity, 2) { GarvaLorActionHandler(activity, 0)() }
                popupView.popupInfo = config
                popupView.show()
            }
            else -> {
                val popup = GarvaLorSettingActivity.STATE_DEFAULT
                activity.startActivity(GarvaLorSettingMoreActivity::class.java)
            }
        }
    }
}
