/*
 * Immutable holder for three optional settings: a typing-status trigger interval, a maximum
 * message video size and a WhatsApp string, each null when unset.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

data class DynamicSwitchMapBean(
    val typingStatusTriggerInterval: Long? = null,
    val messageVideoMaxSize: Int? = null,
    val whatsApp: String? = null
) : TurmsBaseBean() {

    override fun toString(): String {
        return "DynamicSwitchMapBean(typingStatusTriggerInterval=${typingStatusTriggerInterval}, messageVideoMaxSize=${messageVideoMaxSize}, whatsApp=${whatsApp})"
    }
}
