/*
 * Reads reply details from a MessagePart: text from its content string, and user id, user name and
 * message id from content values one, two and three.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeLong

class ReplyPart(val bean: MessagePart) {
    companion object{
        const val REPLY_TO_PHOTO = "[photo]"
    }

    fun getReplyText() :String? = bean.getContentString()

    fun isPhoto() = getReplyText() == REPLY_TO_PHOTO

    fun getReplyToMsgId() :Long?{
        return bean.getContentValue3()?.toSafeLong()
    }

    fun getReplyUserId() :Long?{
        return bean.getContentValue()?.toSafeLong()
    }

    fun getReplyUserName() :String?{
        return bean.getContentValue2()
    }
}
