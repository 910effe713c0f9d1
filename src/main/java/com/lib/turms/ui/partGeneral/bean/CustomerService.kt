/*
 * Exposes a MessagePart's value as a WhatsApp number, empty if null, plus its text.
 */
package com.lib.turms.ui.partGeneral.bean

class CustomerService(val bean: MessagePart) {

    val whatsappNum get() = bean.contentValue ?: ""

    val text get() = bean.contentString
}
