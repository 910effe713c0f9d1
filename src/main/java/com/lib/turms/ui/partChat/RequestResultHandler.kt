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
     * Each type is the connect or login failure callback of a chat page's startRequest: a
     * failure clears the flag of that attempt.
     */
    override fun invoke(code: Int?, message: String?): Any? {
        when (this.type) {
            0 -> {
                this.flag.element = false
            }
            1 -> {
                this.flag.element = false
            }
            2 -> {
                this.flag.element = false
            }
            3 -> {
                this.flag.element = false
            }
            4 -> {
                this.flag.element = false
            }
            else -> {
                this.flag.element = false
            }
        }
        return Unit
    }
}
