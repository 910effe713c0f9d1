/*
 * Reads a MessagePart's contentString as plain text on each access.
 */
package com.lib.turms.ui.partGeneral.bean

class TextPart(val bean: MessagePart) {
    val text get() = bean.contentString
}
