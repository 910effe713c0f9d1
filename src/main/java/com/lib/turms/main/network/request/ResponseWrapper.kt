/*
 * Generic envelope with a nullable code, payload, reason and timestamp.
 */
package com.lib.turms.main.network.request

data class ResponseWrapper<T>(
    var code: Int?,
    var data: T?,
    var reason: String?,
    var timestamp: String?
)
