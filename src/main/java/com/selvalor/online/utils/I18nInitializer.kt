/*
 * Maps the third-party library's auth error string ids to app texts and installs that map as
 * I18nManager's lookup. The texts are resolved once per initMessages call, so they keep the
 * language active at that moment until the method runs again.
 */
package com.selvalor.online.utils

import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import com.lib.libthirdparty.R as LibR
import localization.I18nManager

object I18nInitializer {
    /**
     * The installed lambda reads this property on every lookup, so a reassigned map takes effect
     * at once. Ids that are not in the map give null.
     */
    var messageMap = HashMap<Int, String>()

    fun initMessages() {
        messageMap.clear()
        messageMap =
            hashMapOf(
                LibR.string.authCancel to AppRes.getStringById(R.string.chanel_login),
                LibR.string.authNetworkFail to AppRes.getStringById(R.string.network_failed),
                LibR.string.googleAuthError to "Google ${AppRes.getStringById(R.string.login_failed)}",
                LibR.string.facebookAuthError to "Facebook ${AppRes.getStringById(R.string.login_failed)}",
                LibR.string.authOpenIdError to AppRes.getStringById(R.string.auth_open_id_error),
            )
        // library string ids are resolved through messageMap
        I18nManager.i18n = { resId: Int -> messageMap[resId] }
    }
}
