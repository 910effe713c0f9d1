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
                val view = value as View
                val default = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                ViewExtensions.setClick(view, GarvaLorMoreHandler(activity, 1))
            }
            1 -> {
                val view = value as View
                val popup = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                // Configure the popup options before showing it
                val config = kotlin.reflect.jvm.internal.a_2.i(view, "it")
                config.a = true
                config.b = true
                config.c = true
                config.d = null
                config.e = null
                config.h = false
                config.j = true
                config.k = null
                config.l = Int.MIN_VALUE
                config.o = false
                config.p = true
                config.q = false
                config.r = false
                config.s = false
                val popupView: BasePopupView = FloatCountValuePopup(activity, AppCacheKeys.garvaLorCount.getInt(), GarvaLorMoreHandler(activity, 2))
                popupView.a = config
                popupView.s()
            }
            else -> {
                val count = value as Int
                val default = GarvaLorSettingMoreActivity.DEFAULT_VALUE
                AppCacheKeys.garvaLorCount.putInt(count)
                activity.getBinding().tvCount.text = count.toString()
                EventBus.post(NamedValue("event_change_float_symbol_count"))
                SocketSend.market(AppCacheKeys.garvaLorList.getList())
            }
        }
    }
}
