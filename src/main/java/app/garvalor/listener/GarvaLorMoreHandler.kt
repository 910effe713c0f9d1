/*
 * Drives the float-count setting through three modes that chain into each other. Mode 0 binds a
 * mode-1 click handler onto a view, and mode 1 opens a FloatCountValuePopup seeded with the stored
 * count. Every other mode receives the chosen count, which is saved to the cache and shown in the
 * text view. That mode then posts a change event and resends the stored symbol list over the
 * socket.
 */
package app.garvalor.listener

import android.view.View
import app.events.EventBus
import app.analytics.NamedValue
import app.util.view.ViewExtensions
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingMoreActivity
import com.selvalor.online.ui.mine.garvaLor.popup.FloatCountValuePopup
import com.lib.socket.SocketSend
import com.lxj.xpopup.core.BasePopupView

class GarvaLorMoreHandler(private val activity: GarvaLorSettingMoreActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a View in modes 0 and 1 and an Int in every other mode; a
                // value of the wrong type throws ClassCastException.
                val view = value as View
                val default = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                ViewExtensions.setClick(view, GarvaLorMoreHandler(activity, 1))
            }
            1 -> {
                val view = value as View
                val popup = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                // Configure the popup options before showing it
                val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
                config.isDismissOnBackPressed = true
                config.isDismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.hasBlurBg = false
                // Unlike the symbol popup, this one draws a shadow background and is not in view
                // mode.
                config.hasShadowBg = true
                config.popupPosition = null
                config.navigationBarColor = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.isRequestFocus = true
                config.isDestroyOnDismiss = false
                config.isDarkTheme = false
                config.isViewMode = false
                // GarvaLorMoreHandler(activity, 2) becomes the popup's result callback, so the
                // picked value lands in the else branch below.
                val popupView: BasePopupView = FloatCountValuePopup(activity, AppCacheKeys.garvaLorCount.getInt(), GarvaLorMoreHandler(activity, 2))
                popupView.popupInfo = config
                popupView.show()
            }
            else -> {
                val count = value as Int
                val default = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                AppCacheKeys.garvaLorCount.putInt(count)
                activity.binding.tvFloatCountValue.text = count.toString()
                EventBus.post(NamedValue("event_change_float_symbol_count"))
                SocketSend.market(AppCacheKeys.garvaLorList.getList() as List<String>)
            }
        }
    }
}
