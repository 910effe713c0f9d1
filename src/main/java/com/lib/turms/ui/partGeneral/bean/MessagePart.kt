package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * One part of a message's content (MessageContentBean.partList). type says what it is; the text
 * and the values are read by the part classes (TextPart, ImagePart, ...), which the factories
 * below fill in the same order:
 * 0 text, 1 mention, 2 reply, 3 image, 4 activity, 5 audio, 6 video, 101 symbol, 102 trade share,
 * 2001 packages.
 */
class MessagePart(
    @JvmField var type: Int? = null,
    @JvmField var contentString: String? = null,
    @JvmField var contentValue: String? = null,
    @JvmField var contentValue2: String? = null,
    @JvmField var contentValue3: String? = null,
    @JvmField var contentValue4: String? = null,
    @JvmField var contentValue5: String? = null,
    @JvmField var contentValue6: String? = null,
    @JvmField var contentValue7: String? = null,
    @JvmField var contentValue8: String? = null,
    @JvmField var contentValue9: String? = null,
    @JvmField var contentValue10: String? = null,
) : TurmsBaseBean() {

    fun getContentString() = contentString
    fun getContentValue() = contentValue
    fun getContentValue2() = contentValue2
    fun getContentValue3() = contentValue3
    fun getContentValue4() = contentValue4

    /** A new part with the same fields, so a message can be changed without touching the original. */
    fun copy() = MessagePart(
        type, contentString, contentValue, contentValue2, contentValue3, contentValue4, contentValue5,
        contentValue6, contentValue7, contentValue8, contentValue9, contentValue10
    )

    companion object {
        private fun Any?.str() = this?.toString()

        @JvmStatic
        fun text(text: String?) = MessagePart(0, text)

        /** manager: 1 when the one who mentions is a manager, else 0 */
        @JvmStatic
        fun mention(text: String?, userId: Long?, manager: Int) = MessagePart(1, text, userId.str(), manager.str())

        /** A reply to the message messageId of userId (userName); text is what it quotes. */
        @JvmStatic
        fun reply(text: String?, userId: Long?, userName: String?, messageId: Long?) =
            MessagePart(2, text, userId.str(), userName, messageId.str())

        @JvmStatic
        fun image(url: String?, width: Any?, height: Any?) = MessagePart(3, url, width.str(), height.str())

        @JvmStatic
        fun activity(url: String?, width: Any?, height: Any?, activityUrl: String?, activityInputContent: String?, activityType: Any?) =
            MessagePart(4, url, width.str(), height.str(), activityUrl, activityInputContent, activityType.str())

        /** duration in ms, size in bytes, suffix the file type (e.g. aac) */
        @JvmStatic
        fun audio(url: String?, duration: Any?, size: Any?, suffix: String?) =
            MessagePart(5, url, duration.str(), size.str(), suffix)

        @JvmStatic
        fun video(url: String?, name: String?, thumbUrl: String?, duration: Any?, size: Any?, width: Any?, height: Any?, flag: Any?) =
            MessagePart(6, url, name, thumbUrl, duration.str(), size.str(), width.str(), height.str(), flag.str())

        @JvmStatic
        fun symbol(
            symbol: String?, name: String?, bid: Any?, percent: Any?, point: Any?, icon: String?, fixed: Any?,
            content: String?, symbolUrl: String?,
        ) = MessagePart(
            MessageType.Symbol.type, symbol, name, bid.str(), percent.str(), point.str(), icon, fixed.str(), content, symbolUrl
        )

        @JvmStatic
        fun tradeShare(
            symbol: String?, name: String?, bid: Any?, percent: Any?, point: Any?, icon: String?, fixed: Any?,
            content: String?, url: String?, width: Any?, height: Any?,
        ) = MessagePart(
            MessageType.TradeShare.type, symbol, name, bid.str(), percent.str(), point.str(), icon, fixed.str(), content, url,
            width.str(), height.str()
        )

        @JvmStatic
        fun packages(packageType: Any?, packageCreateTime: Any?, packageId: Any?) =
            MessagePart(MessageType.Packages.type, packageType.str(), packageCreateTime.str(), packageId.str())
    }
}
