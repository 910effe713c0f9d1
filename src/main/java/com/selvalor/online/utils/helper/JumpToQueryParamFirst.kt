/*
 * Looks up one query parameter of the uri by name. It returns the name paired with its value, or
 * null when the name is null or absent.
 */
package com.selvalor.online.utils.helper

import android.net.Uri

class JumpToQueryParamFirst(
    private val uri: Uri,
) : (String?) -> Pair<String, String>? {
    override fun invoke(param: String?): Pair<String, String>? {
        if (null == param) return null
        val value = uri.getQueryParameter(param)
        return if (null != value) param to value else null
    }
}
