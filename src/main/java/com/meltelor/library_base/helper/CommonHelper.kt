/*
 * Holds the common server config in memory. It is loaded lazily from stored JSON on first read,
 * and an empty bean is used when parsing fails. Getters derive values from it: the butler type,
 * the socket server, a GMT offset from the summer-time flag, and the turms URL, which checks a
 * separately cached string before loading. updateCommon replaces the in-memory config at once. It
 * then writes the config to storage and copies three fields into ConfigCacheHolder on an IO
 * coroutine, using the same lock as loading.
 */
package com.meltelor.library_base.helper

import appcontext.AppContextHolder
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.SocketServerEntity
import com.meltelor.library_base.utils.GsonUtils
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.selvalor.online.utils.GlidePreloadCacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prefs.AppUtils
import app.util.ConfigCacheHolder
import utils.ViewUtils
object CommonConfigCache {
    var cachedCommon: CommonBean? = null
    /**
     * Set to true by updateCommon once a fresh config has been supplied.
     */
    var commonUpdated = false
    var updateJob: Job? = null

    @JvmStatic
    fun getCommon(): CommonBean? {
        if (cachedCommon == null) {
            synchronized(CommonBean::class.java) {
                // Checked again inside the lock so that two threads arriving together parse the
                // stored JSON only once.
                if (cachedCommon == null) {
                    val str = AppUtils.getMigratedValue("", "common") as String
                    cachedCommon = try {
                        // If parsing fails or gives null, the cast throws and an empty bean is
                        // cached, so after the first call the cache is not null.
                        GsonUtils.gson.fromJson(str, CommonBean::class.java) as CommonBean
                    } catch (e: Exception) {
                        CommonBean()
                    }
                }
            }
        }
        return cachedCommon
    }

    fun getButlerType(): Int {
        // Falls back to 5 when the config or its butler type is missing.
        return getCommon()?.commonData?.butlerType?.toInt() ?: 5
    }

    fun getSocketServer(): SocketServerEntity? {
        return getCommon()?.commonData?.socketServer
    }

    @JvmStatic
    fun getSummerTimeZone(): String? {
        if (getCommon() != null && getCommon()?.commonData != null) {
            // A summerTime of 0 gives GMT+2 and 1 gives GMT+3; any other value, or null, gives
            // null.
            return when (getCommon()?.commonData?.summerTime) {
                0 -> "GMT+2"
                1 -> "GMT+3"
                else -> null
            }
        }
        return null
    }

    fun getTurmsUrl(): String? {
        // Once the config is in memory, its turmsUrl is returned even when null. Before that, a
        // non-empty cached string is returned without parsing the stored config, and an empty one
        // falls through to getCommon.
        if (cachedCommon != null) {
            return cachedCommon?.commonData?.turmsUrl
        } else {
            val value = ConfigCacheHolder.turmsUrl.getString()
            if (!value.isNullOrEmpty()) {
                return value
            }
        }
        return getCommon()?.commonData?.turmsUrl
    }

    fun updateCommon(info: CommonBean) {
        synchronized(CommonBean::class.java) {
            cachedCommon = info
        }
        commonUpdated = true
        // There are no suspension points in the write, so cancel only stops a write that has not
        // started yet. Writes run one at a time and each stores the latest config.
        updateJob?.cancel()
        updateJob = GlobalScope.launch(Dispatchers.IO) {
            synchronized(CommonBean::class.java) {
            // Reads the cache under the lock so that the write stores the newest config, not only
            // the info this call received.
            val latest = cachedCommon ?: info
            val commonStr = GsonUtils.gson.toJson(latest)
            AppUtils.saveToMmkv(commonStr, "common")
            val chatRoomShow = latest.commonData?.control?.chatRoomShow
            // Each copied field is written only when present, so a null keeps the value cached
            // earlier.
            if (chatRoomShow != null) {
                ConfigCacheHolder.chatRoomShow.putInt(chatRoomShow)
            }
            val turmsUrl = latest.commonData?.turmsUrl
            if (turmsUrl != null) {
                ConfigCacheHolder.turmsUrl.putString(turmsUrl)
            }
            val turmsUrlV2 = latest.commonData?.turmsUrlV2
            if (turmsUrlV2 != null) {
                ConfigCacheHolder.turmsUrlV2.putString(turmsUrlV2)
            }
            }
        }
        // Runs on the caller's thread without waiting for the write. It is skipped if the
        // application or the splash image URL is null.
        AppContextHolder.getApplication()?.let { application ->
            GlidePreloadCacheUtil.getSplashImageUrl()?.let {
                ViewUtils.execute(CaseSwitchFunction(2, application, it))
            }
        }
    }
}
