/*
 * Reads a mention's target user id and display text from a message part.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeLong

class MentionPart(val bean: MessagePart) {


    val mentionUserId: Long get() = bean.contentValue.toSafeLong()

    val mentionText: String? get() = bean.contentString

}
