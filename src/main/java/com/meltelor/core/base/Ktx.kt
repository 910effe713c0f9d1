/*
 * ContentProvider that serves no data and is used only for its onCreate. That method records the
 * Application in the companion, initializes MMKV, registers a connectivity broadcast receiver, and
 * adds activity and process lifecycle observers.
 */
package com.meltelor.core.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.support.v4.media.TextHelper
import androidx.lifecycle.ProcessLifecycleOwner
import com.meltelor.core.ext.lifecycle.KtxAppLifeObserver
import com.meltelor.core.ext.lifecycle.KtxLifeCycleCallBack
import com.meltelor.core.network.manager.NetworkStateReceive
import com.lib.turms.TurmsLibLoader
import com.tencent.mmkv.MMKV

class Ktx : ContentProvider() {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        /** [app] when it has been set, else null; setting it sets [app]. */
        var application: Application?
            get() = if (::app.isInitialized) app else null
            set(value) {
                // Null is ignored, so once set, app cannot be cleared through this property.
                if (value != null) app = value
            }

        /**
         * Holds the receiver registered in onCreate so the registered instance stays reachable.
         */
        var networkStateReceiver: NetworkStateReceive? = null
    }

    /**
     * Every data method returns null or 0, so a query, insert, update or delete through this
     * provider has no effect.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {

        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun onCreate(): Boolean {
        val context = this.context!!

        val application = context.applicationContext as Application
        // app must be assigned before app.registerReceiver below, which would otherwise throw on
        // the unset lateinit.
        app = application
        val rootDir: String = TextHelper.concat(application.getFilesDir().getAbsolutePath(), "/mmkv")
        val libLoader = TurmsLibLoader(application, 1)
        // MMKV has to be initialized before any MMKV instance is opened elsewhere.
        MMKV.initialize(rootDir, libLoader)

        // 广播监听网络变化
        networkStateReceiver = NetworkStateReceive()
        app.registerReceiver(
            networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        // 注册 Activity 生命周期监听
        application.registerActivityLifecycleCallbacks(
            KtxLifeCycleCallBack()
        )

        // 注册应用生命周期监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)

        return true
    }


}
