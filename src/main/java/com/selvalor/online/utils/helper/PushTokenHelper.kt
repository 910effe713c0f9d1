package com.selvalor.online.utils.helper

import com.selvalor.online.utils.SpUtil

/**
 * Tells whether a push token handed over by Firebase is the one seen last time; a new one is
 * remembered, so the token refresh is reported once per change.
 */
object PushTokenHelper {
    private const val KEY_LAST_TOKEN = "push_token_last"

    @JvmStatic
    fun isSameToken(token: String?): Boolean {
        val last = SpUtil.getString(KEY_LAST_TOKEN, "")
        if (token.isNullOrEmpty()) return last.isEmpty()
        if (last == token) return true
        SpUtil.put(KEY_LAST_TOKEN, token)
        return false
    }
}
