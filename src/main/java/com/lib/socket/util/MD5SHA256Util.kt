/*
 * Hashes UTF-8 text and returns lower-case hex; each public method passes its algorithm name to
 * digest.
 */
package com.lib.socket.util

import java.security.MessageDigest

/**
 * Lower-case hex digests of UTF-8 text.
 */
object MD5SHA256Util {
    fun md5(target: String): String = digest("MD5", target)

    fun sha1(target: String): String = digest("SHA-1", target)

    fun sha256(target: String): String = digest("SHA-256", target)

    private fun digest(algorithm: String, target: String): String {
        val bytes = MessageDigest.getInstance(algorithm).digest(target.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Mask to 0..255 and pad values below 0x10, so 0x0a gives "0a" and each byte takes two
            // digits.
            val v = b.toInt() and 0xff
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
