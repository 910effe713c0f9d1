/*
 * Logs errors under the LogUtils tag; a null message is logged as empty text.
 */
package com.selvalor.libframework.utils

import android.util.Log

/** The framework's error log. */
object LogUtils {

    private const val TAG = "LogUtils"

    @JvmStatic
    fun logError(msg: String?) {
        Log.e(TAG, msg ?: "")
    }
}
