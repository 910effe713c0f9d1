/*
 * Works out which maintenance phase applies at a given moment and picks the notice text to show
 * for it. The phase checks compare a current time, by default taken from
 * DateUtils.getCurrentTime(), against the nullable server fields, and getMaintenanceContent tries
 * them in a fixed order so that the first match wins. Notice text comes from the tipContentsList
 * entry for the app language, then from the "en" entry, then from string resources. Text from the
 * server passes through replaceFirstEnd before it is shown. The delay getters return -1 when a
 * field they need is missing, and several of them add a 2000 margin.
 */
package com.selvalor.online.bean

import app.prefs.AppUtils
import com.selvalor.online.R
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.ResourceUtils
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MaintenanceInfoBean(
    @SerializedName("enabled")
    val enabled: Int? = null,

    /**
     * 维护内容
     */
    @SerializedName("tipContents")
    val tipContentsList: MutableList<MaintenanceContentBean>? = null,

    /**
     * 获取维护结束后提示时长，以分钟为单位
     */
    @SerializedName("afterTipTime")
    var afterTipTime: Long? = null,

    /**
     * 获取提前多久显示倒计时，单位为分钟
     */
    @SerializedName("beforeCountDownTime")
    var beforeCountDownTime: Long? = null,

    /**
     * 维护开始时间,单位：秒
     */
    @SerializedName("startTime")
    var startTime: Long? = null,

    /**
     * 维护结束时间,单位：秒
     */
    @SerializedName("endTime")
    var endTime: Long? = null,
) : ErrorBean() {

    fun updateMock() {}

    /**
     * Returns startTime minus currentTime only when currentTime falls in the closed window that
     * opens beforeCountDownTime minutes (scaled by 60 * 1000) before startTime, and -1 otherwise.
     * For example, startTime 1,000,000 and beforeCountDownTime 5 give the window
     * 700,000..1,000,000, so currentTime 900,000 returns 100,000.
     */
    fun getCountdownTime(currentTime: Long = DateUtils.getCurrentTime().toLong()): Long {
        if (startTime == null || beforeCountDownTime == null) return -1L

        val startTime = startTime!!
        return if (currentTime in (startTime - (beforeCountDownTime!! * 60 * 1000))..startTime) {
            startTime - currentTime
        } else {
            -1L
        }
    }

    fun isCountdown(currentTime: Long = DateUtils.getCurrentTime().toLong()): Boolean {
        return false
    }


    /**
     * The result is not clamped and goes negative late in the after-tip period. For example,
     * endTime 500,000, currentTime 400,000 and afterTipTime 1 give 100,000 + 60,000 + 2,000 =
     * 162,000.
     */
    fun getMaintenanceEndTime(currentTime: Long = DateUtils.getCurrentTime().toLong()): Long {
        if (endTime == null || afterTipTime == null) return -1L

        val endTime = endTime!!
        return endTime - currentTime + (afterTipTime!! * 60 * 1000) + 2 * 1000
    }

    fun isMaintenance(currentTime: Long = DateUtils.getCurrentTime().toLong()): Boolean {
        // enabled == 1 always yields false here, whatever the times are.
        if (enabled == 1) return false
        return if (startTime != null && endTime != null) {
            // The range opens 2000 before startTime and includes endTime itself.
            currentTime in (startTime!! - (1 * 2 * 1000))..endTime!!
        } else {
            false
        }
    }

    /**
     * 维护结束提示是否在结束时间内
     */
    fun isMaintenanceEnd(currentTime: Long = DateUtils.getCurrentTime().toLong()): Boolean {
        // True only inside the closed span from endTime to endTime plus afterTipTime minutes, and
        // false if either field is null.
        if (endTime == null || afterTipTime == null) return false

        val endTime = endTime!!
        return if (endTime > currentTime || currentTime > endTime + (afterTipTime!! * 60 * 1000)) {
            false
        } else {
            true
        }
    }

    fun isMaintenanceTimeEnd(currentTime: Long = DateUtils.getCurrentTime().toLong()): Boolean {
        if (endTime == null || afterTipTime == null) return false

        val endTime = endTime!!
        // Becomes true just after the span that isMaintenanceEnd covers ends, so the two are never
        // both true.
        return currentTime > endTime + (afterTipTime!! * 60 * 1000)
    }

    /**
     * Check if the server time has not yet reached the start_time
     */
    fun isMaintenanceUnStart(): Boolean {
        // Always reads the live clock. It is true only when startTime has not passed, both times
        // are positive and enabled is exactly 0, so a null enabled gives false.
        return if (isCountdown()) {
            false
        } else if ((startTime ?: 0L) < DateUtils.getCurrentTime().toLong()) {
            false
        } else
            (startTime ?: 0L) > 0 && (endTime ?: 0L) > 0 && enabled == 0
    }


    fun getBeforeText(): String {
        return getFirstTipText()
    }

    fun getMaintenanceStartTime(currentTime: Long = DateUtils.getCurrentTime().toLong()): Long {
        // Gives the delay until 2000 before startTime. A result of -1 can also be a real
        // difference.
        if (enabled == 1) return -1L

        return if (startTime != null) {
            return startTime!! - currentTime - 2 * 1000
        } else {
            -1L
        }
    }

    fun getToCountDownTime(currentTime: Long = DateUtils.getCurrentTime().toLong()): Long {
        // Returns -1 when endTime, startTime or beforeCountDownTime is null, even though the
        // formula itself never uses endTime.
        if (endTime == null) return -1L

        var result: Long = -1L
        startTime?.let {
            beforeCountDownTime?.let { b ->
                result = (it - b * 60 * 1000) + 2 * 1000 - currentTime
            }
        }

        return result
    }

    fun getMaintenanceTime(currentTime: Long = DateUtils.getCurrentTime().toLong()): Long {
        // Gives the delay until 2000 after endTime, or -1 when enabled is 1 or endTime is null.
        if (enabled == 1) return -1L

        return if (endTime != null) {
            return endTime!! - currentTime + 2 * 1000
        } else {
            -1L
        }
    }

    fun getMaintenanceContent(): String {

        // The order of the branches decides which text wins where phases overlap, and an empty
        // string means no notice applies.
        return if (isMaintenanceUnStart()) {
            getFirstTipText()
        } else if (isCountdown()) {
            getBeforeText()
        } else if (isMaintenance()) {
            getMaintenanceText()
        } else if (isMaintenanceEnd()) {
            getAfterText()
        } else {
            ""
        }
    }

    private fun getFirstTipText(): String {
        val beforeTip: String? = getBeforeTip()
        return if (beforeTip.isNullOrEmpty()) {
            // The fallback multiplies startTime and endTime by 1000 before formatting them with
            // the default locale, so null times show as the epoch.
            ResourceUtils.getString(
                R.string.maintenance_first_tip,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date(
                        (startTime ?: 0L) * 1000
                    )
                ),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date(
                        (endTime ?: 0L) * 1000
                    )
                )
            )
        } else {
            replaceFirstEnd(beforeTip)
        }
    }

    /**
     * Turns each literal backslash-n into a real newline and strips one leading and one trailing
     * double quote, if present.
     */
    private fun replaceFirstEnd(textResult: String): String {
        var result = textResult
        result = result.replace("\\n", "\n")
        if (result.startsWith("\""))
            result = result.removePrefix("\"")
        if (result.endsWith("\""))
            result = result.removeSuffix("\"")
        return result
    }

    /**
     * 进入维护提示
     */
    private fun getMaintenanceText(): String {
        val maintenanceTip: String? = getMaintenanceTip()
        return if (maintenanceTip.isNullOrEmpty()) ResourceUtils.getString(R.string.maintenance_tip) else replaceFirstEnd(
            maintenanceTip
        )
    }

    /**
     * 维护结束后提示
     */
    private fun getAfterText(): String {
        val afterTip: String? = getAfterTip()
        return if (afterTip.isNullOrEmpty()) ResourceUtils.getString(R.string.maintenance_after_tip) else replaceFirstEnd(
            afterTip
        )
    }

    private fun getBeforeTip(): String? {
        return getCurrentLanguageContent()?.beforeTip
    }

    private fun getMaintenanceTip(): String? {
        return getCurrentLanguageContent()?.maintenanceTip
    }

    private fun getAfterTip(): String? {
        return getCurrentLanguageContent()?.afterTip
    }

    private fun getCurrentLanguageContent(): MaintenanceContentBean? {
        // Reads the stored language through AppUtils and lowercases it, using "en" when the value
        // is missing or not a String.
        val curLanguage = (AppUtils.getMigratedValue(
            LanguageUtils.resolveLanguageCode(),
            "language"
        ) as? String)?.lowercase(Locale.getDefault()) ?: "en"
        var result: MaintenanceContentBean? = null
        var defaultResult: MaintenanceContentBean? = null
        tipContentsList?.forEach {
            // Each "en" entry overwrites defaultResult, so the last one is kept, while result
            // keeps the first matching entry.
            if (it.language == "en") defaultResult = it
            if (result == null && it.language == curLanguage) result = it
        }
        // Returns null when the list is null or no entry matches either language.
        return result ?: defaultResult
    }

}
