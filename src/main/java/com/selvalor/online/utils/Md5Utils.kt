package com.selvalor.online.utils

import com.lib.socket.util.MD5SHA256Util

/**
 * Lower-case hex MD5 of UTF-8 text (the route table's keys, hashed names).
 */
object Md5Utils {
    @JvmStatic
    fun md5(text: String): String = MD5SHA256Util.md5(text)

    @JvmStatic
    fun MD5Encode(text: String): String = MD5SHA256Util.md5(text)
}
