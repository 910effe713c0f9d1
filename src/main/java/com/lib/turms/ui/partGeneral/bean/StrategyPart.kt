package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

/**
 * A strategy message (type 2002), read from the same slots as an activity message: contentString
 * is the picture's URL, contentValue and contentValue2 its width and height, and contentValue4
 * the strategy's condition text.
 */
class StrategyPart(val bean: MessagePart) {
    val url: String?
        get() = bean.contentString
    val width: Int?
        get() = bean.contentValue?.toSafeInt()
    val height: Int?
        get() = bean.contentValue2?.toSafeInt()
    val strategyInputContent: String?
        get() = bean.contentValue4
}
