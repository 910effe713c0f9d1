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
                val config = kotlin.reflect.jvm.internal.a_2.i(view, "it")
                config.a = true
                config.b = true
                config.c = true
                config.d = null
                config.e = null
                config.h = false
                config.k = null
                config.l = Int.MIN_VALUE
                config.o = false
                config.p = true
                config.q = false
                config.r = false
                config.j = false
                config.s = true
                val popupView: BasePopupView = SymbolBottomPopup(activity, 2, GarvaLorActionHandler(activity, 0))
                popupView.a = config
                popupView.s()
            }
            else -> {
                val popup = GarvaLorSettingActivity.STATE_DEFAULT
                activity.startActivity(GarvaLorSettingMoreActivity::class.java)
            }
        }
    }
}
