/*
 * Socket payload carrying a single nullable token string.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class LoginBean(
    var token: String? = null
) : SocketBaseBean()
