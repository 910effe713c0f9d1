/*
 * Records app events as log lines, either inserted into a database table on an IO coroutine or
 * written to key-value storage under their key. Thin wrappers build the detail text for generic
 * events, WebSocket mode switches and page views, then hand it to saveLog. Module-level state
 * holds the DAO, opened lazily, the tracked page class names and the pending WebSocket switch. A
 * later success call measures its elapsed time against that pending switch.
 */
package com.selvalor.online.utils.helper

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.storage.MmkvProvider
import com.blankj.utilcode.util.AppUtils
import com.selvalor.online.app.MyApplication
import com.selvalor.online.bean.LogBean
import com.selvalor.online.dao.LogDao
import com.selvalor.online.dao.LogDatabase
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import com.selvalor.online.ui.mine.child.WithdrawFragment
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.ui.position.PositionFragment
import com.meltelor.library_base.bean.VarietiesBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.ViewUtils

/**
 * Opened on the first mode-0 save and reused by later saves.
 */
var logDao: LogDao? = null

/**
 * Names of the pages logPageView records; built once by giving the class array to
 * ViewUtils.forEachClass with DispatchFunction in mode 2, whose branch appends each received
 * class's simpleName to this list.
 */
val pageNames: ArrayList<String> = ArrayList<String>().also {
    ViewUtils.forEachClass(
        arrayOf<Class<*>>(
            HomeFragment::class.java,
            AssetsFragment::class.java,
            PositionFragment::class.java,
            FindFragment::class.java,
            WithdrawFragment::class.java,
            SimulateTradingActivity::class.java,
            DealChartActivity::class.java,
            RechargePlusActivity::class.java,
        ),
        DispatchFunction(it, 2)
    )
}

/**
 * -1 means no switch is pending; logWebSocketSwitch sets it and a matching success resets it.
 */
var switchStartTime: Long = -1
var switchTarget: String = ""

fun initLog() {
    GlobalScope.launch(Dispatchers.IO) {
    }

}

/**
 * Mode 0 inserts into the database, mode 1 writes to key-value storage, replacing the value under
 * key, and any other mode drops the entry; the timestamp is taken before any dispatch.
 */
fun saveLog(detail: Any, mode: Int, key: String) {
    val currentTimeMillis = System.currentTimeMillis()
    when (mode) {
        0 -> {
            GlobalScope.launch(Dispatchers.IO) {
                if (logDao == null) {
                    logDao = LogDatabase.getInstance(MyApplication.getApp()).logDao()
                }
                // A blank String detail adds nothing, anything else is appended on a new line: key
                // "Page View", time 1000 and detail "x" give "Page View : 1000 \nValue : x".
                val message = if (detail is String && detail.isBlank()) {
                    ""
                } else {
                    "\nValue : $detail"
                }
                val value = "$key : $currentTimeMillis $message"
                // Insert failures are swallowed and printed only in debug builds.
                try {
                    val log = LogBean(key, currentTimeMillis, value)
                    logDao!!.insert(log)
                } catch (e: Exception) {
                    if (AppUtils.isAppDebug()) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Same text as mode 0, but written on the caller's thread without a coroutine.
        1 -> {
            val message = if (detail is String && detail.isBlank()) {
                ""
            } else {
                "\nValue : $detail"
            }
            val value = "$key : $currentTimeMillis $message"
            MmkvProvider.getMmkv().putString(key, value).apply()
        }

        else -> {
            return
        }
    }

}


fun logEventWithDetail(mode: Int, tag: String, key: String) {
    // The 4 bit of mode blanks the detail: mode 5 (5 and 4 = 4) logs only tag and time, while mode
    // 3 (3 and 4 = 0) logs key as the detail; tag becomes the entry key.
    saveLog(if (mode and TYPE_CONTENT_EMPTY != 0) "" else key, 0, tag)
}

fun logWebSocketSwitch(mode: Int, targetName: String) {
    saveLog("From : ${targetName} \nWebSocketMode Change To : $mode",0,"Switch WebSocket Mode")
    // Remembered so logWebSocketSwitchSuccess can match the target and compute elapsed time.
    switchTarget = targetName
    switchStartTime = System.currentTimeMillis()
}

fun logWebSocketSwitchSuccess(mode: Int, targetName: String) {
    // Only a success for the same target after a recorded switch is logged; start 1000 and end
    // 1250 give Total Time 250, and the reset stops a repeated success from logging again.
    if (switchStartTime != -1L && switchTarget == targetName) {
        val switchEnd = System.currentTimeMillis()
        val totalTime = switchEnd - switchStartTime
        saveLog("From : ${targetName} \nWebSocketMode Change To : $mode \nTotal Time : $totalTime",0,"Switch WebSocket Mode Success ")
        switchStartTime = -1
    }
}

fun logPageView(current: Any, clz: Class<*>, bundle: Bundle?) {
    // Classes whose simple name is not in pageNames are not logged.
    if (!pageNames.contains(clz.simpleName)) return
    var symbolName = ""
    // The symbol is added only when the current page has the same simple name as the page being
    // opened and the bundle holds a SymbolListBean with a non-blank name under symbol_list.
    if (TextUtils.equals(current.javaClass.simpleName, clz.simpleName)) {
        val parcelable = bundle?.getParcelable<Parcelable>("symbol_list")
        if (parcelable != null && parcelable is VarietiesBean.SymbolListBean && !parcelable.name.isNullOrBlank()) {
            symbolName = parcelable.name!!
            saveLog("Form : ${current.javaClass.simpleName}\nTo : ${clz.simpleName}\nSymbol : $symbolName",0,"Page View")
            return
        }
    }
    saveLog("Form : ${current.javaClass.simpleName}\nTo : ${clz.simpleName}",0,"Page View")
}

/**
 * Bit flag tested in logEventWithDetail.
 */
private const val TYPE_CONTENT_EMPTY = 4
