/*
 * Gives this module MD5, SHA-1 and SHA-256 string hashing by delegating to MD5SHA256Util.
 */
package com.lib.socket.util

object MD5Helper {
    internal fun md5(target: String): String = MD5SHA256Util.md5(target)
    internal fun sha1(target: String): String = MD5SHA256Util.sha1(target)
    internal fun sha256(target: String): String = MD5SHA256Util.sha256(target)
}
