package com.lib.turms.ui.partChat

import kotlin.jvm.internal.Ref

/**
 * Two-argument request callback whose target is selected by [type].
 */
class RequestResultHandler(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val type: Int
) : Function2<Int?, String?, Any?> {

    /**
     * Types 0 to 4 select fixed handlers; any other value goes to the private chat list connect
     * handler. The same flag instance is passed to whichever handler runs.
     */
    override fun invoke(code: Int?, message: String?): Any? {
        when (this.type) {
            0 -> {
                return `ChatFragment$startRequest$1`.onConnectResult(this.flag, code, message)
            }
            1 -> {
                return `ChatFragment$startRequest$1`.onLoginResult(this.flag, code, message)
            }
            2 -> {
                return `PrivateChatFragment$startRequest$1`.onConnectResult(this.flag, code, message)
            }
            3 -> {
                return `PrivateChatFragment$startRequest$1`.onLoginResult(this.flag, code, message)
            }
            4 -> {
                return `PrivateChatListFragment$startRequest$1`.onLoginResult(this.flag, code, message)
            }
            else -> {
                return `PrivateChatListFragment$startRequest$1`.onConnectResult(this.flag, code, message)
            }
        }
    }
}
