/*
 * Holds one socket reply's command, status code, comment and message, and builds it from a JSON
 * string with the shared SocketConfig Gson instance.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.lib.socket.config.SocketConfig

@Keep
data class SimpleSocketBean(
    var cmd: String? = null,
    var code: Int? = null,
    var comment: String? = null,
    var message: String? = null
) : SocketBaseBean() {
    companion object {
        fun convert(data: String): SimpleSocketBean? = try {
            SocketConfig.gson.fromJson<SimpleSocketBean>(data, object : TypeToken<SimpleSocketBean>() {}.type)
        } catch (e: Exception) {
            // Any parse failure returns null instead of throwing.
            null
        }
    }
}
