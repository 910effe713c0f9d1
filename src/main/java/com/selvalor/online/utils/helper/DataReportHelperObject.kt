/*
 * Gives Java and Kotlin callers static entry points that forward to the top-level log functions of
 * this package. Several names lead to the same function. logEvent, report and uploadSentryInfo
 * with a detail object go to saveLog, and the mode, tag and key forms go to logEventWithDetail.
 * The socket names go to the two web socket switch logs.
 */
package com.selvalor.online.utils.helper

import android.os.Bundle

/**
 * The handle callers use for the log functions in DataReportHelper.kt. Each member hands over to
 * the top-level function that does the same job; the report and reportSocket names are the older
 * callers' names for the same logs.
 */
object DataReportHelper {
    /**
     * This is a getter, so each read returns whatever the top-level pageNames holds at that
     * moment.
     */
    @JvmStatic
    val pageNames: ArrayList<String>
        get() = com.selvalor.online.utils.helper.pageNames

    @JvmStatic
    fun init() {
        com.selvalor.online.utils.helper.initLog()
    }

    @JvmStatic
    fun initLog() {
        com.selvalor.online.utils.helper.initLog()
    }

    @JvmStatic
    fun logEvent(detail: Any, mode: Int, key: String) {
        saveLog(detail, mode, key)
    }

    /**
     * The overloads differ by argument types: (detail, Int, String) reaches saveLog, and (Int,
     * String, String?) reaches logEventWithDetail.
     */
    @JvmStatic
    fun logEvent(mode: Int, tag: String, key: String?) {
        logEventWithDetail(mode, tag, key)
    }

    @JvmStatic
    fun report(detail: Any, mode: Int, key: String) {
        saveLog(detail, mode, key)
    }

    @JvmStatic
    fun report(mode: Int, tag: String, key: String?) {
        logEventWithDetail(mode, tag, key)
    }

    @JvmStatic
    fun uploadSentryInfo(detail: Any, mode: Int, key: String) {
        saveLog(detail, mode, key)
    }

    @JvmStatic
    fun logEventWithDetail(mode: Int, tag: String, key: String?) {
        // A null key becomes an empty string here, so the top-level function never receives null;
        // logEvent and report with a mode both reach it through this method.
        com.selvalor.online.utils.helper.logEventWithDetail(mode, tag, key ?: "")
    }

    @JvmStatic
    fun logPageView(current: Any, clz: Class<*>, bundle: Bundle?) {
        com.selvalor.online.utils.helper.logPageView(current, clz, bundle)
    }

    @JvmStatic
    fun logWebSocketSwitch(mode: Int, targetName: String) {
        com.selvalor.online.utils.helper.logWebSocketSwitch(mode, targetName)
    }

    @JvmStatic
    fun reportSocketType(mode: Int, targetName: String) {
        com.selvalor.online.utils.helper.logWebSocketSwitch(mode, targetName)
    }

    @JvmStatic
    fun reportSocketSwitch(mode: Int, targetName: String) {
        com.selvalor.online.utils.helper.logWebSocketSwitch(mode, targetName)
    }

    @JvmStatic
    fun logWebSocketSwitchSuccess(mode: Int, targetName: String) {
        com.selvalor.online.utils.helper.logWebSocketSwitchSuccess(mode, targetName)
    }

    @JvmStatic
    fun reportSocketInfo(mode: Int, targetName: String) {
        com.selvalor.online.utils.helper.logWebSocketSwitchSuccess(mode, targetName)
    }
}
