/*
 * Offers static entry points for process startup and for the symbol lookups and recent-symbol list
 * kept in AppState. initApp creates the shared AppState instance and stores the Application. It
 * then configures libraries and registers lifecycle observers and a network receiver. It reads
 * saved flags and finally posts the Facebook and Firebase setup to the main dispatcher. The other
 * helpers read and change AppState's companion collections directly, and the `application` getter
 * works only once initApp has stored the Application.
 */
package com.selvalor.online.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import appcontext.AppContextHolder
import com.selvalor.online.receiver.NetworkConnectChangedReceiver
import com.coorchice.library.utils.LogUtils
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.CommonUtils
import com.lib.turms.Turms
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import date.DateFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import app.scope.AppCoroutineScope
import app.zendesk2.ZendeskHelper

object AppHelper {
    @JvmStatic
    val application: Application
        get() = AppState.instance

    @JvmStatic
    fun getSymbolListBean(key: String?): VarietiesBean.SymbolListBean? {
        // A missing key gives null through the nullable cast; a stored value of another type would
        // throw ClassCastException.
        return AppState.symbolListMap[key] as VarietiesBean.SymbolListBean?
    }

    @JvmStatic
    fun initApp(application: Application) {
        // Reading the lazy value creates the single AppState. Its lifecycleObserver is registered
        // below, and the final step passes it to the Facebook and Firebase setup.
        val app = AppState.instanceLazy.value
        AppState.instance = application

        // Init libraries
        Turms.initTurmsApp(application)

        // Global settings
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            ClassicsHeader(
                application
            )
        }
        LogUtils.DEBUG = false

        AppCoroutineScope.instance.launch { }
        AppCoroutineScope.instance.launch { }

        // This goes through the getter, so it yields the Application stored two steps above.
        val context: Context = this.application
        ZendeskHelper.application = context.applicationContext

        // Register callbacks
        (AppContextHolder.get() as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(app.lifecycleObserver)

        val fallbackHandler = { _: Throwable -> }
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { fallbackHandler(it) }
        // The flag becomes true only when the stored proVersion is exactly 0.
        AppCacheKeys.isProOpen.set(AppCacheKeys.proVersion.get() == 0)
        // The stored value is cast to Int, so it must have been saved as an Int or this throws.
        AppState.colorType = AppUtils.getDataFromSP(1, "red_green") as Int

        // Network receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")

        val receiver = NetworkConnectChangedReceiver()
        // The receiver is registered on the Application, so it is tied to the process rather than
        // to any one Activity.
        this.application.registerReceiver(receiver, intentFilter)
        receiver.setOnNetworkChangeListener { }

        // Constants setup
        // Forces initialization of the shared date format
        DateFormats.dateFormat
        ResourceUtils.lastTime = -1L
        CommonUtils.toastBuilder = LambdaDispatcher(2) as (String, Int) -> android.widget.Toast

        // Final init step
        AppCoroutineScope.instance.launch(Dispatchers.Main) {
            AppState.initFacebookSdk(app)
            AppState.initFirebase(app)
        }
    }

    @JvmStatic
    fun containsRecent(str: String?): Boolean {
        // The scan compares by string content. The list holds non-null Strings, so a null argument
        // always returns false.
        for (str2 in AppState.recentSymbols) {
            if (str == str2) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun addRecent(str: String?) {
        // A null symbol is ignored.
        if (str != null) {
            // Moving an existing entry to the front avoids duplicates. For example, [A, B, C] with
            // "B" gives [B, A, C], and a new "D" gives [D, A, B, C]. No size limit is applied
            // here.
            if (containsRecent(str)) {
                AppState.recentSymbols.remove(str)
            }
            if (AppState.recentSymbols.isEmpty()) {
                AppState.recentSymbols.add(str)
            } else {
                AppState.recentSymbols.add(0, str)
            }
        }
    }
}
