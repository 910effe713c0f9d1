package com.selvalor.online.ui.home.child

import android.app.Activity
import com.lib.socket.data.SocketData
import com.selvalor.online.utils.helper.DataReportHelper

/**
 * The trading mode the assets figures are shown for: toggleModel switches the trading account
 * between the demo and the real one and reports the switch for [activity].
 */
class AssetsText(private val activity: Activity) {

    fun toggleModel() {
        val type = SocketData.socketType.reverse()
        SocketData.switchSocketType(type)
        DataReportHelper.reportSocketType(type.value(), activity.javaClass.simpleName)
    }
}
