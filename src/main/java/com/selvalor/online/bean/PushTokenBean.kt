/*
 * Wraps one nullable oldDeviceToken string that defaults to null when omitted.
 */
package com.selvalor.online.bean

data class PushTokenBean(
    var oldDeviceToken: String? = null,
)
