/*
 * Holds one chat message for the UI, built directly or from a protocol Message, and parcelable so
 * it can pass between Android components. The secondary constructor maps protocol fields and
 * parses the message text into a MessageContentBean through generateContent. The computed
 * properties all read that parsed content; most pick the first part of a given numeric type from
 * partList and wrap it in a typed part class, giving null when content, parts or a match is
 * missing. Mutable flags such as isRead, isPlaying and uploadProgress keep UI state beside the
 * message data.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.GsonUtil
import im.turms.client.model.proto.model.message.Message
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageBean(
    var roomId: Long? = null,
    var messageId: Long? = null,
    var userId: Long? = null,
    var message: MessageContentBean? = null,
    var createTime: Long? = null,
    var isGroupMessage: Boolean,
    var extConfig: String? = null,
    var extType: Int? = null,//im.turms.client.model.proto.model.message.Message.extType
    var ext: String? = null,//im.turms.client.model.proto.model.message.Message.ext
    var encryptStr: String? = null,
    var desc: String? = null,
    var isRead: Boolean = false,
    var isGroupLastItem: Boolean = false,
    var isPlaying: Boolean = false,
    var isCompleted: Boolean = false,
    var uploadProgress: Int = 0,//图片上传进度
    var isMention: Boolean = false
) : TurmsBaseBean(), Parcelable {

    // Group messages use the group id as room id; private chats use the given chat id, else the sender id
    constructor(msg: Message, privateChatId: Long? = null) : this(
        if (msg.groupId != 0L) msg.groupId else privateChatId ?: msg.senderId,
        msg.id, msg.senderId, generateContent(msg.text), msg.deliveryDate,
        msg.groupId != 0L,
        null,
        msg.extType, msg.ext
    )

    val activity: ActivityPart?
        get() = message?.partList?.firstOrNull { it.type == 4 }?.let { return ActivityPart(it) }

    val imagePart: ImagePart?
        get() = message?.partList?.firstOrNull { it.type == 3 }?.let { return ImagePart(it) }

    /**
     * Unlike the other part getters, this one also passes the userIcon of the parsed content into
     * the wrapper.
     */
    val joinLive: JoinLivePart?
        get() = message?.partList?.firstOrNull { it.type == 2003 }
            ?.let { JoinLivePart(userIcon, it) }

    val packages: PackagesPart?
        get() = message?.partList?.let { return it.firstOrNull { it.type == 2001 }
            ?.let { PackagesPart(it) } }

    val plainMsg: String?
        get() = message?.toString()

    val strategy: StrategyPart?
        get() = message?.partList?.firstOrNull { it.type == 2002 }
            ?.let { return StrategyPart(it) }

    val textLink: TextLink?
        get() = message?.partList?.firstOrNull { it.type == 402 }
            ?.let { return TextLink(it) }

    /**
     * message?.type may be null here, so getType receives null when no content was parsed.
     */
    val type: MessageType
        get() = MessageType.getType(message?.type)

    val userIcon: String?
        get() = message?.userIcon

    val userName: String?
        get() = message?.userName

    val videoPart: VideoPart?
        get() = message?.partList?.firstOrNull { it.type == 6 }?.let { return (VideoPart(it)) }

    val vipLevel: String?
        get() = message?.vipLevel

    /**
     * Only an extType of exactly 100 counts; null or any other value gives false.
     */
    val isGreet: Boolean
        get() = extType == 100

    companion object {

        fun generateContent(json: String): MessageContentBean {
            return try {
                // A null result from Gson makes the !! throw, and the catch below handles that the
                // same way as malformed JSON.
                GsonUtil.gson.fromJson<MessageContentBean>(json, object : TypeToken<MessageContentBean>() {}.type)!!
            } catch (e: Exception) {
                // Non-JSON text such as "hello" becomes a Text-type content holding one text part
                // with that raw string.
                MessageContentBean(null, null, null, MessageType.Text.type, listOf(MessagePart.text(json)))
            }
        }
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
