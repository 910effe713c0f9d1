/*
 * Exposes a message part's raw fields as activity values; each getter rereads bean on every
 * access, converting width, height and type through toSafeInt.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class ActivityPart(val bean: MessagePart) {
    val url: String? get() = bean.contentString

    val width: Int? get() = bean.contentValue?.toSafeInt()

    val height: Int? get() = bean.contentValue2?.toSafeInt()

    val activityUrl: String? get() = bean.contentValue3

    val activityInputContent: String? get() = bean.contentValue4

    val activityType: Int? get() = bean.contentValue5?.toSafeInt()
}
