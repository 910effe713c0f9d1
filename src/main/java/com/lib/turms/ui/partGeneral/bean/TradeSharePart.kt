/*
 * Reads a shared trade's symbol, quote, text and image fields from a MessagePart's content slots,
 * and each getter reads its slot again on every access.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class TradeSharePart(val bean: MessagePart) {
    val symbol get() = bean.contentString
    val name get() = bean.contentValue
    val price get() = bean.contentValue2
    val percent get() = bean.contentValue3
    val point get() = bean.contentValue4
    val icon get() = bean.contentValue5
    val fixed get() = bean.contentValue6.toSafeInt(2)
    val content get() = bean.contentValue7
    val url get() = bean.contentValue8
    /**
     * Width and height keep their stored form; only fixed goes through toSafeInt.
     */
    val width get() = bean.contentValue9
    val height get() = bean.contentValue10
}
