package com.selvalor.libframework.utils

import android.util.Log
import com.meltelor.library_base.application.App
import com.meltelor.library_base.language.ViewPumpHelper
import com.selvalor.libframework.BaseApplication
import com.therouter.TheRouter

/**
 * The start steps of the module application (library_base App) that the running application
 * needs before its first screen: server texts at inflation (ViewPump), the standby API domains
 * behind ApiService.getStandby*, and the router.
 */
object AppStarter {

    private const val TAG = "AppStarter"

    @JvmStatic
    fun start() {
        ViewPumpHelper.init()
        App.putStandbyDomains()
        TheRouter.init(BaseApplication.instance)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
