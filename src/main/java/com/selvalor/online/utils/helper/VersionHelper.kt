package com.selvalor.online.utils.helper

import com.selvalor.online.ui.mine.child.SettingClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selvalor.online.app.MyApplication

/**
 * 版本检查助手
 * 
 * Google Play 版本检查
 */
object VersionHelper {
    
    /**
     * 10 000 ms.
     */
    const val TIMEOUT_MS = 10 * 1000L // 10秒超时
    
    // 协程任务
    internal var versionCheckJob: Job? = null
    
    /**
     * 获取 Google Play 版本（使用协程）
     */
    @JvmStatic
    fun getGooglePlayVersion(onSuccess: SettingClickListener) {
        // 取消之前的任务
        versionCheckJob?.cancel()

        // 启动新协程
        @Suppress("DEPRECATION")
        versionCheckJob = GlobalScope.launch(Dispatchers.Main) {
            // Returns null on timeout, and the callback still receives that null.
            val version = withTimeoutOrNull(TIMEOUT_MS) {
                fetchGooglePlayVersion()
            }
            // A call cancelled by a newer request never reaches its callback.
            onSuccess.invoke(version)
        }
    }

    /**
     * The version code Google Play offers for this app. A failed lookup never resumes, so the
     * caller's timeout turns it into null.
     */
    private suspend fun fetchGooglePlayVersion(): Int? = suspendCancellableCoroutine { cont ->
        AppUpdateManagerFactory.create(MyApplication.getApp()).appUpdateInfo
            .addOnSuccessListener { cont.resume(it.availableVersionCode()) }
    }
}
