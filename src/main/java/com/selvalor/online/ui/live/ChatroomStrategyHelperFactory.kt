/*
 * Singleton function object returning a fresh ChatroomStrategyHelper on each call.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.ui.live.helper.ChatroomStrategyHelper

object ChatroomStrategyHelperFactory : () -> ChatroomStrategyHelper {
    override fun invoke(): ChatroomStrategyHelper = ChatroomStrategyHelper()
}
