package com.selvalor.online.bean

/**
 * The server's id for this device.
 */
data class RegisterDeviceIdBean(
    var uniqueId: String? = null,
)
