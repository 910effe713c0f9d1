/*
 * Application class that does the process-wide setup. onCreate stores the instance, then checks
 * whether it runs in the main process by matching its pid against the running processes. Only the
 * main process registers standby API hosts, creates the shared view models, applies the saved
 * theme, starts language sync, builds the WebSocket client and starts Toaster and TheRouter. Other
 * processes only fill Ktx.application, so the companion's view-model fields stay unset there.
 */
package com.meltelor.library_base.application

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AppCompatDelegate
import com.meltelor.core.base.BaseApp
import com.meltelor.core.base.Ktx
import com.meltelor.library_base.BuildConfig
import com.meltelor.library_base.bean.VarietiesSocketBean
import com.meltelor.library_base.event.vm.AppViewModel
import com.meltelor.library_base.event.vm.EventViewModel
import com.meltelor.library_base.event.vm.SocketViewModel
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.selvalor.online.utils.helper.UserHelper
import com.meltelor.library_base.language.LanguageRepository
import com.meltelor.library_base.language.ViewPumpHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.facebook.internal.LibraryAdapter
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.therouter.TheRouter
import com.hjq.toast.Toaster
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import com.selvalor.online.socket.SocketEventAdapter

class App : BaseApp() {
    override fun attachBaseContext(base: Context) {
        // Router debug mode is turned off ahead of the rest of startup.
        TheRouter.isDebug = false
        super.attachBaseContext(base)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        lateinit var instance: App
        /**
         * eventViewModel, appViewModel and socketViewModel are assigned only in onCreate's
         * main-process branch; reading them in any other process throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventViewModel: EventViewModel
        lateinit var appViewModel: AppViewModel
        lateinit var socketViewModel: SocketViewModel

        /**
         * Registers the two standby API hosts (Domain-Name standby / standby_second) with
         * RetrofitUrlManager.
         */
        @JvmStatic
        fun putStandbyDomains() {
            var domain = "WVVoU01HTklUVFpNZVRsd1lsZGpkR0ZIYzNWaU0wNTZURmRPZFV4WGFIWmliV1J5WWpJMWJreHRSbk5oV0d3eFltMU9la3h0VG5aaVVUMDk="
            // Each host string is Base64-decoded three times in a row, and the result of the last
            // pass is the value that gets registered.
            repeat(3) {
                domain = String(Base64.decode(domain, Base64.DEFAULT))
            }
            // An empty decode result is skipped, leaving no entry for that key in
            // RetrofitUrlManager.
            if (!TextUtils.isEmpty(domain)) {
                RetrofitUrlManager.getInstance().putDomain("standby", domain)
            }
            var domain2 = "WVVoU01HTklUVFpNZVRsdlRHMXNibVJJU21oTWJVNTJZbEU5UFE9PQ=="
            repeat(3) {
                domain2 = String(Base64.decode(domain2, Base64.DEFAULT))
            }
            if (!TextUtils.isEmpty(domain2)) {
                RetrofitUrlManager.getInstance().putDomain("standby_second", domain2)
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        // Set first and in every process, because TheRouter.init later receives it and the
        // companion exposes it to the rest of the app.
        instance = this

        // 获取应用程序的所有进程。
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        // The current process name comes from the entry whose pid matches ours. With no match it
        // is the empty string, which never equals packageName, so startup falls to the non-main
        // branch.
        val mainProcessName = runningAppProcesses.firstOrNull {
            it.pid == pid
        }?.processName ?: ""

        // 如果是主进程
        if (mainProcessName == packageName) {
            ViewPumpHelper.init(BuildConfig.TEST)
            RetrofitUrlManager.getInstance().setDebug(BuildConfig.ENABLE_LOG)

            putStandbyDomains()
            eventViewModel = getViewModelProvider().get(EventViewModel::class.java)
            appViewModel = getViewModelProvider().get(AppViewModel::class.java)
            socketViewModel = getViewModelProvider().get(SocketViewModel::class.java)
            //主题设置
            AppCompatDelegate.setDefaultNightMode(
                ThemeUtils.themeMap[ThemeUtils.themeKey.get()] ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            //提前启动 多语言工具类
            LanguageRepository.startSync()

            // The socket client gets three market, live and demo server lists and the stored demo
            // and real socket accounts. It also gets the market flag, server and varieties read
            // from CommonConfigCache and VarietiesHelper, and is then built in one chain.
            WebSocketLib.init(this, 30)
                .marketServer(
                    "wss://stream-live.trading.example",
                    "wss://stream5-live.trading.example",
                    "wss://arena-live.trading.example")
                .liveServer(
                    "wss://stream-live.trading.example/order/",
                    "wss://stream5-live.trading.example/order/",
                    "wss://arena-live.trading.example/order/")
                    .demoServer(
                        "wss://stream-demo.trading.example",
                        "wss://stream5-demo.trading.example",
                            "wss://arena-demo.trading.example")
                .dataAdapter(LibraryAdapter())
                .eventAdapter(SocketEventAdapter())
                .config("", DeviceIdUtils.deviceId2)
                    .demo((UserHelper.getSocketAccount(SocketType.DEMO)))
                .real(UserHelper.getSocketAccount(SocketType.REAL))
                .marketFlag(CommonConfigCache.getButlerType())
                .server(CommonConfigCache.getSocketServer())
                .variety(VarietiesSocketBean(VarietiesHelper.getVarieties()))
                .build()

            // 初始化 Toast
            Toaster.init(this)
            // instance is this same object, set at the top of onCreate.
            TheRouter.init(instance)
        } else {
            // Outside the main process only Ktx.application is filled, and only when nothing has
            // set it already.
            if (Ktx.application == null) {
                Ktx.application = this
            }
        }
    }
}
