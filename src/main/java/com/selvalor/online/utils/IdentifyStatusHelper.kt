package com.selvalor.online.utils

/**
 * The identity record's review statuses as the server sends them (0 waiting, 1 passed, 2 failed;
 * -1 or none when nothing was submitted).
 */
object IdentifyStatusHelper {
    @JvmStatic
    fun waitingStatus(): Int = 0

    @JvmStatic
    fun failedStatus(): Int = 2
}
