package com.selvalor.online.utils

import app.util.ConfigCacheHolder

/**
 * Switches from the common config that the server sends.
 */
object ConfigHelper {

    /** The IM chat room is shown (chatRoomShow: 1 shown, 2 hidden). */
    @JvmStatic
    fun isChatEnabled(): Boolean = ConfigCacheHolder.chatRoomShow.get() == 1
}
