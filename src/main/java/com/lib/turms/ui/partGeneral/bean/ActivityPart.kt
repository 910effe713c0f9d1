package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

/**
 * Maps generic MessagePart slots: contentString is the URL, contentValue and contentValue2 are
 * width and height, contentValue5 is the type.
 */
class ActivityPart(val bean: MessagePart) {
    fun getUrl(): String? {
        return bean.contentString
    }

    fun getWidth(): Int? {
        return bean.contentValue?.toSafeInt()
    }

    fun getHeight(): Int? {
        return bean.contentValue2?.toSafeInt()
    }

    fun getActivityUrl(): String? {
        return bean.contentValue3
    }

    fun getActivityInputContent(): String? {
        return bean.contentValue4
    }

    fun getActivityType(): Int? {
        return bean.contentValue5?.toSafeInt()
    }
}
