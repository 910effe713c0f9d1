/*
 * Reads a symbol card's fields out of a MessagePart's generic content slots, and each getter reads
 * the slot again on every access.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class SymbolPart(val bean: MessagePart) {
    val symbol get() = bean.contentString
    val name get() = bean.contentValue
    val price get() = bean.contentValue2
    val percent get() = bean.contentValue3
    val point get() = bean.contentValue4
    val icon get() = bean.contentValue5
    /**
     * Only fixed is converted to a number, through toSafeInt; every other field keeps its stored
     * form.
     */
    val fixed get() = bean.contentValue6.toSafeInt(2)
    val content get() = bean.contentValue7
    val symbolInputContent get() = bean.contentValue8
}
