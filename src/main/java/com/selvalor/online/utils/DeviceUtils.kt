package com.selvalor.online.utils

import android.content.Context
import com.meltelor.library_base.utils.DeviceIdUtils

/**
 * The device id sent to the servers (socket config, live rooms) and the unique id that stands
 * for a visitor without an account; both are the stored device id of DeviceIdUtils.
 */
object DeviceUtils {
    @JvmStatic
    fun getDeviceId(): String = DeviceIdUtils.deviceId2

    @JvmStatic
    @JvmOverloads
    fun getUniqueId(context: Context? = null): String = DeviceIdUtils.deviceId2
}
