/*
 * Builds request hashes from the configured device id, forced to 16 characters, followed by 16
 * random lowercase letters or digits.
 */
package com.lib.socket.util

import com.lib.socket.config.SocketConfig
import java.util.Random

object SocketHashUtil {
    private const val str: String = "zxcvbnmlkjhgfdsaqwertyuiop1234567890"
    private fun getRandomHash(length: Int): String {
        val random = Random()
        val sb: StringBuilder = StringBuilder()
        // The alphabet has 36 characters, so every index from nextInt(36) is valid.
        for (i in 0 until length) sb.append(str[random.nextInt(36)])
        return sb.toString()
    }

    /**
     * Truncates or pads on the right with '0', so "abc" to length 5 gives "abc00" and "abcdefgh"
     * to length 4 gives "abcd".
     */
    fun String.addToLength(targetLength: Int): String {
        var str = this
        if (str.length != targetLength)
            when {
                str.length > targetLength -> str = str.substring(0, targetLength)
                str.length < targetLength -> {
                    val builder = StringBuilder(str)
                    for (i in 0 until targetLength - str.length) builder.append("0")
                    str = builder.toString()
                }
            }
        return str
    }

    /**
     * This is read once, when the object initializes, so later changes to SocketConfig.deviceId
     * are not seen; getHash always returns 32 characters.
     */
    private var deviceId: String = SocketConfig.deviceId.addToLength(16)
    fun getHash(): String = deviceId + getRandomHash(16)
}
