/*
 * Shows a MessagePart as text with two links and an error URL.
 */
package com.lib.turms.ui.partGeneral.bean

class TextLink(val bean: MessagePart) {
    val text get() = bean.contentString
    /**
     * Each label sits one slot after its link: contentValue then contentValue2, and contentValue3
     * then contentValue4.
     */
    val textFirst get() = bean.contentValue2
    val linkFirst get() = bean.contentValue
    val textSecond get() = bean.contentValue4
    val linkSecond get() = bean.contentValue3
    val errorUrl get() = bean.contentValue5
}
