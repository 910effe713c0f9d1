/*
 * Stores each language's translations and version number in its own MMKV file, named
 * "language.<code>", and serves lookups through a 500-entry LruCache keyed by language and
 * translation key. saveLanguageData writes each key under the prefix "language_<code>_" together
 * with the version, then clears the cache; getLocalizedText reads from the cache first and then
 * from the store. currentLanguage is held in memory and is filled lazily from the saved "language"
 * preference, using resolveLanguageCode as the fallback. getLanguageStore also sets
 * currentLanguage as a side effect.
 */
package com.meltelor.library_base.language

import android.util.LruCache
import com.selvalor.online.ui.live.LiveActionLambda
import com.tencent.mmkv.MMKV
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.scope.AppCoroutineScope
import app.prefs.AppUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 多语言数据管理工具类
 *
 * 功能特性：
 * - 存储：使用MMKV存储语言数据和版本信息
 * - 缓存：内置LruCache优化高频访问性能
 * - 协程：支持异步数据处理
 *
 */
object MMKVLanguageUtil {
    // ==================== 缓存管理 ====================

    /**
     * LruCache文本缓存
     * - 最大缓存数量：500
     */
    private val cache: LruCache<String, String> = LruCache(500)

    // ==================== 协程管理 ====================

    /**
     * 当前更新任务Job
     * - 用于管理协程生命周期，避免重复启动多个更新任务
     * - 在新任务开始前会取消旧任务
     */
    private var updateJob: Job? = null

    /**
     * One MMKV instance per language code, shared by lookups and saves.
     */
    private val mmkvInstances = ConcurrentHashMap<String, MMKV>()

    /**
     * Stays null until the first read or assignment of currentLanguage.
     */
    @Volatile
    private var currentLanguageValue: String? = null

    /**
     * 当前选中的语言，未设置时从本地配置读取
     */
    var currentLanguage: String
        get() = currentLanguageValue
            ?: (AppUtils.getMigratedValue(LanguageUtils.resolveLanguageCode(), "language") as String)
                .also { currentLanguageValue = it }
        set(value) {
            currentLanguageValue = value
        }

    /**
     * 重置指定语言版本号
     *
     * @param languageCode 语言代码
     */
    fun resetLanguageVersion(languageCode: String) {
        // Opens the same "language.<code>" store that getLanguageStore uses; -1 makes the next
        // syncLanguage treat any remote version as newer.
        val mmkv = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "language.$languageCode")
        mmkv.putInt("mmkv_language_version_int" + languageCode, -1)
    }

    /**
     * 获取指定翻译key的文本内容
     *
     * @param translationKey 翻译key，用于从MMKV中查找对应的翻译文本
     * @return 翻译文本内容，如果不存在则返回空字符串
     */
    fun getLocalizedText(translationKey: String): String? {
        // The language is read from the saved preference on each call, not from currentLanguage.
        val languageCode = AppUtils.getMigratedValue(LanguageUtils.resolveLanguageCode(), "language") as String
        // The key includes the language, so text cached for one language is never returned for
        // another, e.g. "en_title" versus "pt_title".
        val cacheKey = "${languageCode}_${translationKey}"

        // 优先从缓存获取
        cache.get(cacheKey)?.let { return it }

        // 缓存未命中，从 MMKV 获取
        val store = getLanguageStore(languageCode)
        val value = store.getString(
            "language_" + languageCode + "_" + translationKey,
            ""
        )
        // 如果值不为 null 且不为空，则更新缓存
        if (!value.isNullOrEmpty()) {
            // Empty values are not cached, so a missing key is looked up in MMKV again on each
            // call.
            cache.put(cacheKey, value)
        }

        // Returns "" when the key is absent from the store.
        return value
    }

    /**
     * 获取指定语言的 MMKV 实例，并记为当前语言。
     * 若缓存中不存在，则获取 MMKV 实例并缓存。
     */
    fun getLanguageStore(language: String): MMKV {
        // Every store lookup, including one from getLocalizedText, makes that language current.
        currentLanguage = language
        return mmkvInstances[language] ?: MMKV.defaultMMKV(
            MMKV.SINGLE_PROCESS_MODE,
            "language.$language"
        ).let {
            // If two threads both create an instance, putIfAbsent keeps the first one stored and
            // both callers use it.
            mmkvInstances.putIfAbsent(language, it) ?: it
        }
    }

    /**
     * 更新语言数据
     *
     * @param languageCode 语言代码
     * @param version 数据版本号
     * @param translatedData 翻译数据Map，Key为翻译key，Value为对应的翻译文本内容
     * @param onSuccess 成功后的回调，在主线程执行
     */
    fun updateLanguageData(
        languageCode: String,
        version: Int,
        translatedData: HashMap<String, String>?,
        onSuccess: () -> Unit,
    ) {
        // Null data does nothing, and onSuccess is not called.
        if (translatedData == null) return
        // An earlier update cancelled here skips its onSuccess once the cancellation is seen at
        // the switch to Main.
        updateJob?.cancel()
        updateJob = AppCoroutineScope.instance.launch {
            saveLanguageData(languageCode, version, translatedData)
            // 切换主线程，捕获回调异常
            withContext(Dispatchers.Main) {
                try {
                    onSuccess.invoke()
                } catch (e: Exception) {
                    ValueFormatUtils.logE("MMKVLanguageUtil", "onSuccess 回调异常", e)
                }
            }
        }
    }

    /**
     * 保存语言数据到MMKV，并更新本地缓存
     *
     * @param languageCode 语言代码
     * @param version 数据版本号
     * @param translatedData 翻译数据Map，Key为翻译key，Value为对应的翻译文本内容
     */
    suspend fun saveLanguageData(
        languageCode: String,
        version: Int,
        translatedData: HashMap<String, String>?,
    ) {
        if (translatedData == null) return

        val store = getLanguageStore(languageCode)
        currentLanguage = languageCode

        // 写入所有翻译文本
        translatedData.forEach { (key, value) ->
            store.putString("language_" + languageCode + "_" + key, value)
        }

        // The version is written after every string, and the cache is cleared last, so stale
        // cached text is not served afterward.
        store.putInt("mmkv_language_version_int" + languageCode, version)

        // 写入新模板后，清空内存缓存，确保下次获取到的是最新文本
        cache.evictAll()
    }

}
