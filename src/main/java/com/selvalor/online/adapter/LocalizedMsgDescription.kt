/*
 * Produces the short text shown in place of a message's content when the part is audio, a file, an
 * image, a recharge or of an unsupported kind, each read from an app string resource through
 * AppRes.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.MsgDescription

class LocalizedMsgDescription(val variant: Int) : MsgDescription() {
    override fun audioMsgDesc(part: MessagePart): String = when (variant) {
        0 -> AppRes.getStringById(R.string.globalMessageAudio)
        else -> AppRes.getStringById(R.string.globalMessageAudio)
    }

    /**
     * For file parts, variant 0 reads the app's own string, while any other variant hands the part
     * to the base MsgDescription and returns its text.
     */
    override fun fileMsgDesc(part: MessagePart): String = when (variant) {
        0 -> AppRes.getStringById(R.string.globalMessageFile)
        else -> super.fileMsgDesc(part)
    }

    override fun imageMsgDesc(part: MessagePart): String = when (variant) {
        0 -> AppRes.getStringById(R.string.globalMessageImage)
        else -> AppRes.getStringById(R.string.globalMessageImage)
    }

    override fun rechargeMsgDesc(part: MessagePart): String = when (variant) {
        0 -> AppRes.getStringById(R.string.globalMessageRecharge)
        else -> AppRes.getStringById(R.string.globalMessageRecharge)
    }

    override fun unsupportedMsgDesc(): String = when (variant) {
        0 -> AppRes.getStringById(R.string.globalMessageUnsupported)
        else -> AppRes.getStringById(R.string.globalMessageUnsupported)
    }
}
