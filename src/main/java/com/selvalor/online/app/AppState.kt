/*
 * Holds process-wide state in a companion object: the Application reference, symbol lookup maps,
 * the recent-symbol list, flags and the colour setting. These are plain HashMap and ArrayList with
 * no locking. Instances carry a lifecycle observer and counters. AppHelper creates one through
 * instanceLazy and passes it to initFacebookSdk and initFirebase, which delegate to private
 * methods. Firebase setup initializes the default app, clears the pending deep-link fields, then
 * requests the messaging token and starts a fetch.
 */
package com.selvalor.online.app

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import appcontext.AppContextHolder
import com.selvalor.libframework.BaseApplication
import com.meltelor.library_base.bean.VarietiesBean
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.deeplink.DeepLinkHandler

class AppState {
    companion object {
        /**
         * This is the instance AppHelper.initApp uses.
         */
        val instanceLazy = lazy { AppState() }
        val initLazy = lazy { AppState() }
        /**
         * AppHelper.initApp assigns this; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Application

        /** The running application, available from Application.onCreate on. */
        @JvmStatic
        val application: Application
            get() = BaseApplication.instance
        val cacheMap = HashMap<String, Any>()
        val symbolMap = HashMap<String, Any>()
        val tempMap = HashMap<String, Any>()
        val symbolListMap = HashMap<String?, Any>()
        @JvmField var recentSymbols = ArrayList<String>()

        var isInitialized: Boolean = false
        var isReady: Boolean = false
        @JvmField var isDebugMode: Boolean = false

        @JvmField var colorType: Int = 0

        fun initFacebookSdk(instance: AppState) {
            instance.initFacebookSdkMethod()
        }

        fun initFirebase(instance: AppState) {
            instance.initFirebaseMethod()
        }

        @JvmStatic
        fun getSymbolByKey(key: String?): VarietiesBean.SymbolListBean? {
            // A null key returns null before the lookup, and an absent key yields null through the
            // cast.
            return symbolMap[key ?: return null] as VarietiesBean.SymbolListBean?
        }

        @JvmStatic
        fun removeRecent(str: String?) {
            // Removes the first matching entry; nothing happens if the entry is absent.
            recentSymbols.remove(str)
        }
    }

    var counter: Int = 0
    val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {}
    var isForeground: Boolean = false
    var isStarted: Boolean = false

    private fun initFacebookSdkMethod() {
        FacebookSdk.setGraphApiVersion("v20.0")
        FacebookSdk.sdkInitialize(AppContextHolder.get())
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    private fun initFirebaseMethod() {
        // Touches the deep link holder so it is initialized first
        DeepLinkHandler.deepLinkLazy
        // The default FirebaseApp must exist before FirebaseMessaging.getInstance below.
        FirebaseApp.initializeApp(AppHelper.application)

        DeepLinkHandler.linkListener = { _: Any?, _: Any? -> }
        DeepLinkHandler.pendingPushLink = null
        DeepLinkHandler.pendingDeepLink = null

        (FirebaseMessaging.getInstance().token).addOnCompleteListener { }

        // Reading `.value` creates the lazy holder's object on first use.
        DeepLinkHandler.pushLinkLazy.value
            .fetch(0L)
            .addOnCompleteListener { }
            .addOnFailureListener { }
    }
}
