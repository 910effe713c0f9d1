package com.selvalor.online.ui.mine.child.coin

import android.content.Context
import appcontext.AppContextHolder
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import navigation.ActivityNavigator

/**
 * Opens the web pages of the withdrawal screens: the customer service chat and pages whose link was
 * scanned from a QR code. They open over the activity on top, or from the app when none is known.
 */
object Router {

    private fun context(): Context = ActivityNavigator.activities.lastOrNull() ?: AppContextHolder.getContext()

    /** The customer service chat. */
    @JvmStatic
    fun jumpH5Kf() {
        ChatHelper.launchChat(context(), null, "")
    }

    /** The web page at [url]. */
    @JvmStatic
    fun jumpH5Common(url: String) {
        InternalJumpHelper.openWebPage(context(), url, null, null, null)
    }
}
