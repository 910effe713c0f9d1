package com.selvalor.online.utils

/**
 * The chat library's symbol-share callbacks that TurmsInitializer registers, picked by [kind]:
 * 1 a user shared a symbol in a live chat room, 2 an admin did. The bodies are LifecycleCallback's
 * kinds of the same numbers.
 */
class ChatActionHandler2(private val kind: Int) : (String) -> Unit {
    override fun invoke(symbol: String) {
        LifecycleCallback(kind).invoke(symbol)
    }
}
