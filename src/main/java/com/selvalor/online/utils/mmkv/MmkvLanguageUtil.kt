/*
 * Stores each language's strings and a version number in MMKV so that a stale language pack can be
 * detected and replaced. Callers check isLanguageUpdateNeeded, then hand the fetched map to
 * updateLanguageData, which writes it on the IO dispatcher and calls back on the main thread.
 * getLocalizedString reads entries back under the same "language_<lang>_<key>" keys. All methods
 * share one cached MMKV handle and currentLanguage, and opening another language replaces both.
 */
package com.selvalor.online.utils.mmkv

import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.online.utils.LanguageHelper
import com.selvalor.online.utils.SpUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MmkvLanguageUtil {
    private var mmkv: MMKV? = null
    private var updateJob: Job? = null
    /**
     * Starts as the saved language, falling back to LanguageHelper's, and is later rewritten by
     * any method that opens or writes a language.
     */
    private var currentLanguage: String = SpUtil["language", LanguageHelper.getLanguage()]

    /**
     * 檢查是否需要更新 app 使用的語言資源
     */
    @JvmStatic
    fun isLanguageUpdateNeeded(language: String, version: Int): Boolean {
        val mmkv = getLanguageMmkv(language)
        // A missing version reads as -1, so any version of 0 or more counts as newer. For example,
        // a stored 3 with version 4 gives true, and with version 3 gives false.
        val currentVersion = mmkv?.getInt("mmkv_language_version_int$language", -1).orDefault(-1)

        currentLanguage = language

        return version > currentVersion
    }

    /**
     * 將所有語系的版本號碼都重置為 -1
     */
    @JvmStatic
    fun resetAllVersions() {
        resetVersion("in_en")
        resetVersion("ph")
        resetVersion("en")
        resetVersion("indonesia")
        resetVersion("mys")
        resetVersion("pt")
        resetVersion("VI")
        resetVersion("zh_hk")
    }

    /**
     * 依據語系重置版本號碼為 -1
     */
    @JvmStatic
    fun resetVersion(language: String) {
        // Opens the store directly instead of through getLanguageMmkv, so the cached handle and
        // currentLanguage stay as they were.
        val mmkv = MMKV.defaultMMKV(1, "language.$language")
        mmkv.putInt("mmkv_language_version_int$language", -1)
    }

    /**
     * 取得對應語言的文字資源
     */
    @JvmStatic
    fun getLocalizedString(key: String): String? {
        val language = SpUtil["language", LanguageHelper.getLanguage()]
        val localizedMMKV = getLanguageMmkv(language)

        return localizedMMKV?.getString("language_${language}_$key", "")
    }

    /**
     * 更新當前語系的語言資料
     */
    @JvmStatic
    fun updateCurrentLanguageData(version: Int, map: HashMap<String, String?>?, onSuccess: () -> Unit) {
        updateLanguageData(language = currentLanguage, version = version, map = map, onSuccess = onSuccess)
    }

    /**
     * 更新指定語系的語言資料
     */
    @JvmStatic
    fun updateLanguageData(
        language: String = currentLanguage,
        version: Int,
        map: HashMap<String, String?>?,
        onSuccess: () -> Unit
    ) {
        map ?: return
        getLanguageMmkv(language) ?: return

        // Cancelling the earlier job keeps a superseded write from reaching its onSuccess after a
        // newer one starts. A null map returns above without ever calling onSuccess.
        updateJob?.cancel()

        updateJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                writeLanguageData(language, version, map)
            }
            onSuccess()
        }
    }

    /**
     * 寫入指定語系的語言資料至 MMKV
     */
    @JvmStatic
    suspend fun writeLanguageData(language: String, version: Int, map: HashMap<String, String?>?) {
        val localMmkv = map ?: return
        val mmkv = getLanguageMmkv(language) ?: return

        currentLanguage = language

        localMmkv.forEach { (key, value) ->
            mmkv.putString("language_${language}_$key", value)
        }
        // The version is written only after every string, so an interrupted write leaves the old
        // version and isLanguageUpdateNeeded still reports that an update is needed.
        mmkv.putInt("mmkv_language_version_int$language", version)
    }

    /**
     * 根據語系名稱取得對應的 MMKV 存儲庫
     */
    @Synchronized
    fun getLanguageMmkv(language: String): MMKV? {
        if (mmkv == null || currentLanguage != language) {
            mmkv = MMKV.defaultMMKV(1, "language.$language")
            currentLanguage = language
        }
        return mmkv
    }
}
