/*
 * Fetches language packs from the server and stores them, and runs one shared background sync of
 * the current language. switchLanguage downloads the chosen pack, saves the choice to app
 * preferences, then writes translations and version through MMKVLanguageUtil; syncLanguage
 * downloads only when the remote list shows a higher version than the one stored locally.
 * startSync publishes a CompletableDeferred in syncJob and runs the sync on the IO dispatcher.
 * awaitSync, awaitSyncThen and syncLanguageIfNeeded all wait on that same deferred and get false
 * if no sync has been started, and callbacks are delivered on the main dispatcher.
 */
package com.meltelor.library_base.language

import android.app.Activity
import com.meltelor.library_base.bean.LanguageSelectBean
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import app.scope.AppCoroutineScope
import app.prefs.AppUtils
import ssl.ApiClient

/**
 * 语言仓库：统一语言切换、语言包同步、语言列表获取逻辑。
 */
object LanguageRepository {

    /**
     * Volatile so a job set by startSync on one thread is seen by awaitSync on another; null means
     * no sync has started, and each startSync replaces it.
     */
    @Volatile
    private var syncJob: CompletableDeferred<Boolean>? = null

    /** 切换语言：获取JSON → 保存语言配置 → 保存数据 → 返回JSON数据 */
    suspend fun switchLanguage(bean: LanguageSelectBean.LanguageBean): LanguageJsonBean {
        val languageUrl = RetrofitUrlManager.getInstance().setUrlNotChange(bean.path)
        val apiService = ApiClient.getService()
        // A null body throws before anything is saved, so the previously selected language stays
        // in effect.
        val jsonBody = apiService.getLanguageJson(languageUrl)
            ?: throw IllegalStateException("Language data is empty")

        jsonBody.data ?: throw IllegalStateException("Language translation data is null")

        // The choice is saved only after both the body and its data are known to be non-null.
        AppUtils.saveToMmkv(bean.language, "language")
        AppUtils.saveToMmkv(bean.name, "language_name")

        // A version string that is not an integer, such as "1.2" or "", is stored as 0, so a later
        // sync with any remote version above 0 downloads again.
        val version = jsonBody.version.toIntOrNull() ?: 0
        MMKVLanguageUtil.saveLanguageData(bean.language, version, jsonBody.data)

        ValueFormatUtils.logI("LanguageRepository", "语言切换完成: ${bean.language} v$version")
        return jsonBody
    }

    /**
     * 后台同步语言包。
     * - 总是请求语言列表确认是否有新版本；
     * - 优先匹配当前选中的语言，否则默认取第一项；
     * - 仅当版本号高于本地时才下载对应语言JSON；
     * - 失败时静默不影响主流程。
     */
    suspend fun syncLanguage(): Boolean {
        // Any exception from the request or from storage becomes false, so callers only ever
        // receive a boolean.
        return try {
            val response = ApiClient.getService().getLanguageList()
            if (!response.isSuccess()) {
                ValueFormatUtils.logE("请求失败: ${response.responseMsg}")
                return false
            }
            val list = response.data?.language
            if (list.isNullOrEmpty()) {
                ValueFormatUtils.logE("语言列表为空")
                return false
            }

            val currentLanguage = MMKVLanguageUtil.currentLanguage
            // The current language is looked up in the remote list; if it is absent, the first
            // entry is used, e.g. current "ph" with list [en, pt] gives en.
            val target = CountryUtil.findLanguageBean(currentLanguage, list) ?: list.firstOrNull()
                ?: return false
            val targetLanguage = target.language
            val remoteVersion = target.version
            // This is the same key that saveLanguageData writes; -1 means never saved, so any
            // remote version of 0 or more counts as newer.
            val localVersion = MMKVLanguageUtil.getLanguageStore(targetLanguage)
                .getInt("mmkv_language_version_int" + targetLanguage, -1)
            // The target becomes the current language before the version check, so it is switched
            // even when no download follows.
            MMKVLanguageUtil.currentLanguage = targetLanguage
            // Equal versions skip the download, e.g. remote 3 and local 3 return false.
            if (remoteVersion <= localVersion) {
                ValueFormatUtils.logI("LanguageRepository", "语言包已是最新版本，无需更新")
                return false
            }

            ValueFormatUtils.logI("LanguageRepository", "检测到语言包更新，开始下载: ${target.language} v${target.version}")
            val languageUrl = RetrofitUrlManager.getInstance().setUrlNotChange(target.path)
            val jsonBody = ApiClient.getService().getLanguageJson(languageUrl)

            if (jsonBody?.data == null) {
                ValueFormatUtils.logE("语言JSON数据为空")
                return false
            }

            // If the pack's own version is not an integer, the list's version is stored instead,
            // so the next sync finds the two equal.
            val version = jsonBody.version.toIntOrNull() ?: target.version
            MMKVLanguageUtil.saveLanguageData(targetLanguage, version, jsonBody.data)

            ValueFormatUtils.logI("LanguageRepository", "语言包同步完成: ${target.language} v$version")
            // True only when a newer pack was downloaded and saved.
            true
        } catch (e: Exception) {
            ValueFormatUtils.logE("LanguageRepository", "语言包同步失败", e)
            false
        }
    }

    /**
     * 启动后台语言同步任务（等待方使用 [awaitSync] 获取结果）。
     * - 在 IO 线程执行同步；
     */
    fun startSync() {
        // The job is published before the launch, so an awaitSync called right after startSync
        // waits on it and does not return false.
        val job = CompletableDeferred<Boolean>()
        syncJob = job
        AppCoroutineScope.instance.launch(Dispatchers.IO) {
            try {
                val success = syncLanguage()
                job.complete(success)
            } catch (e: Exception) {
                ValueFormatUtils.logE("RepositoryHolder", "语言同步主流程异常", e)
                // 任意未预期异常不能让 await 悬挂：
                job.complete(false)
            }
        }
    }

    /**
     * 挂起式等待同步结果。
     * - 若 [startSync] 尚未被调用，直接返回 false。
     */
    suspend fun awaitSync(): Boolean {
        // Suspends until the current job completes; callers that arrive after a later startSync
        // wait on the newer job.
        return syncJob?.await() ?: false
    }

    /** 尚未启动同步时先启动，拿到同步结果后再执行回调。 */
    fun syncLanguageIfNeeded(onComplete: OnSyncCallback) {
        // Starts a sync only if none has ever been started; once a sync finishes, syncJob stays
        // set, so later calls get the earlier result without syncing again.
        if (syncJob == null) {
            startSync()
        }
        awaitSyncThen(onComplete)
    }

    /** 拿到同步结果后再执行回调。 */
    fun awaitSyncThen(onComplete: OnSyncCallback) {
        // The wait runs on IO so the caller is not blocked; only the callback moves to Main.
        AppCoroutineScope.instance.launch(Dispatchers.IO) {
            val result = awaitSync()
            withContext(Dispatchers.Main) {
                onComplete.onSyncResult(result)
            }
        }
    }

    /** Told when a language sync has finished, whatever its result. */
    fun interface OnSyncCallback {
        /**
         * The single abstract method, so a lambda implementation is told of completion without the
         * result.
         */
        fun onComplete()

        /**
         * By default the boolean is dropped and onComplete is called.
         */
        fun onSyncResult(result: Boolean) = onComplete()
    }

    /** 语言切换后，通知界面刷新。 */
    fun notifyLanguageChanged(activity: Activity?) {
        // Does nothing if the activity is null or does not implement the listener.
        AppCoroutineScope.instance.launch(Dispatchers.Main) {
            (activity as? LanguageManager.LanguageChangeListener)?.onLanguageChanged()
        }
    }


}
