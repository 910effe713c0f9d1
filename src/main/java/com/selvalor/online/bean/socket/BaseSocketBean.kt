/*
 * A serializable envelope that carries a nullable generic payload, an integer code and optional
 * messages.
 */
package com.selvalor.online.bean.socket

import java.io.Serializable

class BaseSocketBean<T>(
    var data: T? = null,
    val code: Int = 0,
    val comment: String? = null,
    val message: String? = null,
) : Serializable {
}
