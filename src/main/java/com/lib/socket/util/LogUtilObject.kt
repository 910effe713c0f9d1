package com.lib.socket.util

import android.util.Log

/**
 * Logcat output of the socket layer, tag "Socket" unless the caller names one. A Throwable is
 * logged with its stack trace.
 */
object LogUtil {

    private const val TAG = "Socket"

    private fun text(msg: Any?): String = msg?.toString() ?: "null"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, text(msg))
    }

    @JvmStatic
    fun v(msg: Any?) {
        Log.v(TAG, text(msg))
    }

    @JvmStatic
    fun w(msg: Any?) {
        Log.w(TAG, text(msg))
    }

    @JvmStatic
    fun log(msg: Any?) = d(msg)

    @JvmStatic
    fun e(msg: Any?) {
        if (msg is Throwable) Log.e(TAG, msg.message ?: msg.toString(), msg) else Log.e(TAG, text(msg))
    }

    @JvmStatic
    fun d(tag: String, msg: Any?) {
        Log.d(tag, text(msg))
    }

    @JvmStatic
    fun v(tag: String, msg: Any?) {
        Log.v(tag, text(msg))
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, text(msg))
    }

    @JvmStatic
    fun wtf(msg: Any?) {
        if (msg is Throwable) Log.wtf(TAG, msg) else Log.wtf(TAG, text(msg))
    }
}
