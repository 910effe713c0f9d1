package com.selvalor.online.utils.helper

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Puts the device's country and screen facts into one report text and hands it, on the main
 * thread, to the listener that sends the log report.
 */
object DeviceInfoHelper {

    @JvmStatic
    fun uploadDeviceInfo(
        timeZoneCountry: String?,
        simCountry: String?,
        deviceId: String?,
        screenSize: String?,
        densityDpi: Int,
        listener: (Any?) -> Any?
    ) {
        val content = StringBuilder()
            .append("timeZoneCountry:").append(timeZoneCountry).append('\n')
            .append("country:").append(simCountry).append('\n')
            .append("deviceId:").append(deviceId).append('\n')
            .append("screenSize:").append(screenSize).append('\n')
            .append("densityDpi:").append(densityDpi).append('\n')
            .append("model:").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            .append("sdk:").append(Build.VERSION.SDK_INT)
            .toString()
        Handler(Looper.getMainLooper()).post { listener(content) }
    }
}
