/*
 * Runs one of three actions chosen by mode for the symbol settings screen. It returns Unit, the
 * activity binding, or a freshly inflated empty-list view.
 */
package app.garvalor.listener

import android.view.ViewGroup
import app.events.EventBus
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.lib.socket.SocketSend

class GarvaLorActionHandler(private val activity: GarvaLorSettingActivity, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val popup = GarvaLorSettingActivity.STATE_DEFAULT
            activity.loadSymbols()
            EventBus.post(NamedValue("event_float_symbol_popup_refresh"))
            SocketSend.market(AppCacheKeys.garvaLorList.getList() as List<String>)
            Unit
        }
        1 -> activity.binding
        else -> {
            val popup = GarvaLorSettingActivity.STATE_DEFAULT
            // The recycler's parent is passed only for layout params. Because attachToRoot is
            // false, the caller must attach the returned view itself.
            activity.layoutInflater.inflate(R.layout.view_recycler_empty_white, activity.binding.rvGarvaLor.parent as ViewGroup, false)
        }
    }
}
