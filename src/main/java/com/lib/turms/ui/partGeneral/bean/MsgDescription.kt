/*
 * Supplies overridable preview text for each message kind, built from a MessagePart. Text-like
 * kinds return the part's contentString, or an empty string when it is null. Image, audio, video,
 * file, invite and unsupported kinds return a fixed string resource looked up through string().
 * The symbol kind joins two content values. Subclasses override single methods to change one
 * kind's text.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.R
import com.lib.turms.ui.i18n.string

/**
 * 描述：消息的描述
 */
abstract class MsgDescription {

    open fun plainMsgDesc(part: MessagePart): String {
        return part.contentString ?: ""
    }

    open fun imageMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgImage)
    }

    open fun audioMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgAudio)
    }

    open fun videoMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgVideo)
    }

    open fun fileMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgFile)
    }

    open fun textLinkMsgDesc(part: MessagePart): String {
        return part.contentString ?: ""
    }

    open fun questionMsgDesc(part: MessagePart): String {
        return part.contentString ?: ""
    }

    /**
     * Takes no part, so an override cannot tailor this text to the message content.
     */
    open fun unsupportedMsgDesc(): String {
        return string(R.string.chat_msgUnsupported)
    }

    open fun routeMsgDesc(part: MessagePart): String {
        return part.contentString ?: ""
    }

    open fun symbolMsgDesc(part: MessagePart): String {
        // Both values go through a string template, so a null one appears as the text null:
        // contentValue A with a null contentValue2 gives "A : null".
        return "${part.contentValue} : ${part.contentValue2}"
    }

    open fun packagesMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgPackagesInvite)
    }

    open fun strategyMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgStrategyInvite)
    }

    open fun rechargeMsgDesc(part: MessagePart): String {
        return string(R.string.chat_msgRechargeInvite)
    }

    open fun textMentionMsgDesc(part: MessagePart): String {
        return part.contentString ?: ""
    }
}
