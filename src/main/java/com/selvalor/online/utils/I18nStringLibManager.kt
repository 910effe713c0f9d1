/*
 * Supplies the library's I18nString with the app's own texts. initStringProvider first fills a
 * cache that maps library string ids to app strings, and only then registers the lookup and format
 * functions as the library's loaders, so the first library lookups already see these overrides.
 */
package com.selvalor.online.utils

import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.utils.extra.formatSafe
import com.selvalor.online.utils.extra.getStringById
import com.lib.libthirdparty.R
import com.lib.libthirdparty.text.I18nString

object I18nStringLibManager {

    private var stringCache: HashMap<Int, String> = HashMap()

    @JvmStatic
    fun initStringProvider() {
        reloadStrings()
        I18nString.setLoaders(this::getCachedString, this::formatString)
    }

    /**
     * Ids missing from the cache fall back to getStringById on that same id. The fallback argument
     * is evaluated on every call, whether or not the cache has the id.
     */
    private fun getCachedString(resId: Int): String =
        CoroutineHelper.orDefault(stringCache[resId], getStringById(resId))

    private fun formatString(resId: Int, args: Array<out String?>): String =
        getCachedString(resId).formatSafe(*args)

    /**
     * The login-provider errors reuse the app's login_failed text with the provider name placed in
     * front.
     */
    private fun reloadStrings() {
        stringCache.clear()
        stringCache = hashMapOf(
            R.string.authCancel to getStringById(com.selvalor.online.R.string.chanel_login),
            R.string.authNetworkFail to getStringById(com.selvalor.online.R.string.network_failed),
            R.string.googleAuthError to "Google ${getStringById(com.selvalor.online.R.string.login_failed)}",
            R.string.facebookAuthError to "Facebook ${getStringById(com.selvalor.online.R.string.login_failed)}",
            R.string.authOpenIdError to getStringById(com.selvalor.online.R.string.auth_open_id_error)
        )
    }
}
