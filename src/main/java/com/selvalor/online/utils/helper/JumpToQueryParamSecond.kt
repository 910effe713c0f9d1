/*
 * Same lookup as JumpToQueryParamFirst: it returns the name paired with its value, or null when
 * the name is null or the parameter is missing.
 */
package com.selvalor.online.utils.helper

import android.net.Uri

class JumpToQueryParamSecond(
    private val uri: Uri,
) : (String?) -> Pair<String, String>? {
    override fun invoke(param: String?): Pair<String, String>? {
        if (null == param) return null
        val value = uri.getQueryParameter(param)
        return if (null != value) param to value else null
    }
}
