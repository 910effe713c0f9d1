/*
 * Common Serializable base type shared by the socket beans.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class SocketBaseBean : Serializable
