package com.lib.turms.ui.util

import com.meltelor.library_base.utils.DeviceIdUtils

/**
 * The id of this device that guest chat accounts are made for: the host app's device id.
 */
object DeviceIdUtil {

    fun getDeviceId(): String = DeviceIdUtils.deviceId2
}
