/*
 * Wraps android.util.Log behind one isTest switch, whose getter here always returns true, so every
 * call reaches Log. Where they check for it, the one-argument overloads drop a null message. They
 * then turn it into a string and forward it under TAG to the matching two-argument overloads,
 * which call Log directly.
 */
package com.lib.turms.main.util

import android.util.Log

object LogUtil {

    private const val TAG = "Turms"

    val isTest
        get() = true

    @JvmStatic
    fun d(msg: Any?) {
        msg ?: return
        if (isTest) d(TAG, "$msg")
    }

    @JvmStatic
    fun e(msg: Any?) {
        msg ?: return
        if (isTest) e(TAG, "$msg")
    }

    @JvmStatic
    fun w(msg: Any) {
        if (isTest) w(TAG, "$msg")
    }

    @JvmStatic
    fun e(e: Exception?) {
        if (e == null) return
        if (isTest) e.printStackTrace()
    }

    @JvmStatic
    fun v(msg: Any?) {
        msg ?: return
        if (isTest) v(TAG, "$msg")
    }

    @JvmStatic
    fun wtf(msg: Any?) {
        // Unlike d, e and v, there is no null check here, so a null message is logged as the text
        // null.
        if (isTest) wtf(TAG, "$msg")
    }

    /**
     * 打印debug信息
     *
     * @param tag 标签
     * @param msg 信息
     */
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (isTest) Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String, e: Throwable) {
        // The throwable is appended through its toString, so only its class name and message are
        // logged, not its stack trace.
        if (isTest) Log.d(tag, msg + "\n" + e)
    }

    /**
     * 打印error信息
     *
     * @param tag 标签
     * @param msg 信息
     */
    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isTest) Log.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, e: Throwable) {
        if (isTest) Log.e(tag, msg + "\n" + e)
    }

    /**
     * 打印info信息
     *
     * @param tag 标签
     * @param msg 信息
     */
    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isTest) Log.i(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String, e: Throwable) {
        if (isTest) Log.i(tag, msg + "\n" + e)
    }

    /**
     * 打印verbose信息
     *
     * @param tag 标签
     * @param msg 信息
     */
    @JvmStatic
    fun v(tag: String, msg: String) {
        if (isTest) Log.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isTest) Log.w(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String, e: Throwable) {
        if (isTest) Log.w(tag, msg + "\n" + e)
    }

    @JvmStatic
    fun wtf(tag: String, msg: String) {
        if (isTest) Log.println(Log.ASSERT, tag, msg)
    }

    @JvmStatic
    fun e(map: Map<String, String>) {
        if (!isTest) return
        // For mapOf("a" to "1", "b" to "2") this builds " \r\na : 1\r\nb : 2\r\n", which is logged
        // as one error entry under TAG.
        var sb = " \r\n"
        map.forEach { (key, value) ->
            sb += "$key" + " : " + "$value\r\n"
        }
        e(TAG, sb)
    }

}
