// Stand-in for the Turms Kotlin client (not served by any registry): sending, querying and receiving messages.
package im.turms.client.service

import com.google.protobuf.ByteString
import com.lib.turms.ui.partChat.bean.ExtValue
import im.turms.client.TurmsClient
import im.turms.client.model.MessageAddition
import im.turms.client.model.Response
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.message.CreateMessageRequest
import im.turms.client.model.proto.request.message.QueryMessagesLimitRequest
import im.turms.client.model.proto.request.message.QueryMessagesRequest
import im.turms.client.model.proto.request.message.UpdateMessageRequest
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class MessageService(private val client: TurmsClient) {
    private val listeners = CopyOnWriteArrayList<(Message, MessageAddition) -> Unit>()

    /** Told of every message the server pushes. */
    fun addMessageListener(listener: (Message, MessageAddition) -> Unit) {
        listeners += listener
    }

    /**
     * Each message gets a new, empty MessageAddition here, unlike the Turms client, which fills it
     * from the message with whether the user is mentioned, the mentioned user ids and the ids of
     * recalled messages.
     */
    internal fun onMessages(messages: List<Message>) {
        messages.forEach { message ->
            val addition = MessageAddition()
            listeners.forEach { it(message, addition) }
        }
    }

    private suspend fun create(
        isGroupMessage: Boolean,
        targetId: Long,
        deliveryDate: Date?,
        text: String?,
        records: List<ByteBuffer>?,
        burnAfter: Int?,
        preMessageId: Long?,
        ext: String?,
        extType: Int?,
    ): TurmsNotification {
        val request = CreateMessageRequest.newBuilder()
        if (isGroupMessage) request.setGroupId(targetId) else request.setRecipientId(targetId)
        deliveryDate?.let { request.setDeliveryDate(it.time) }
        text?.let { request.setText(it) }
        records?.forEach { request.addRecords(ByteString.copyFrom(it.duplicate())) }
        burnAfter?.let { request.setBurnAfter(it) }
        preMessageId?.let { request.setPreMessageId(it) }
        ext?.let { request.setExt(it) }
        extType?.let { request.setExtType(it) }
        return client.driver.send(TurmsRequest.newBuilder().setCreateMessageRequest(request))
    }

    /** Sends a message to the group or the user targetId; answers the new message's id. */
    suspend fun sendMessage(
        isGroupMessage: Boolean,
        targetId: Long,
        deliveryDate: Date? = null,
        text: String? = null,
        records: List<ByteBuffer>? = null,
        burnAfter: Int? = null,
        preMessageId: Long? = null,
    ): Response<Long> {
        val n = create(isGroupMessage, targetId, deliveryDate, text, records, burnAfter, preMessageId, null, null)
        return Response(n.requestId, n.code, n.data.messageSentInfo.messageId)
    }

    /**
     * Sends a message with the app's extension (ext, of kind extType); answers the new message's id
     * and what the server made of the extension.
     */
    suspend fun sendMessage(
        isGroupMessage: Boolean,
        targetId: Long,
        deliveryDate: Date?,
        text: String?,
        records: List<ByteBuffer>?,
        burnAfter: Int?,
        preMessageId: Long?,
        ext: String?,
        extType: Int?,
    ): Response<Pair<Long, ExtValue>> {
        val n = create(isGroupMessage, targetId, deliveryDate, text, records, burnAfter, preMessageId, ext, extType)
        val sent = n.data.messageSentInfo
        val extValue = ExtValue(
            if (sent.hasEncryptStr()) sent.encryptStr else null,
            if (sent.hasDesc()) sent.desc else null,
        )
        return Response(n.requestId, n.code, sent.messageId to extValue)
    }

    /**
     * Messages of the groups or private chats chatIds (areGroupMessages), between
     * deliveryDateStart and deliveryDateEnd, at most maxCount; isInit: the first page of a chat.
     */
    suspend fun queryMessages(
        ids: Set<Long>?,
        areGroupMessages: Boolean,
        areSystemMessages: Boolean,
        chatIds: Set<Long>?,
        deliveryDateStart: Date?,
        deliveryDateEnd: Date?,
        maxCount: Int,
        isInit: Boolean = false,
    ): Response<List<Message>> {
        val request = QueryMessagesRequest.newBuilder()
            .setAreGroupMessages(areGroupMessages)
            .setAreSystemMessages(areSystemMessages)
            .setMaxCount(maxCount)
            .setIsInit(isInit)
        ids?.let { request.addAllIds(it) }
        chatIds?.let { request.addAllChatIds(it) }
        deliveryDateStart?.let { request.setDeliveryDateStart(it.time) }
        deliveryDateEnd?.let { request.setDeliveryDateEnd(it.time) }
        val n = client.driver.send(TurmsRequest.newBuilder().setQueryMessagesRequest(request))
        return Response(n.requestId, n.code, n.data.messages.messagesList)
    }

    /** The latest messages of each group in groupIds and of each private chat with relatedUserIds. */
    suspend fun queryMessagesLimit(groupIds: Set<Long>?, relatedUserIds: Set<Long>?): Response<List<Message>> {
        val request = QueryMessagesLimitRequest.newBuilder()
        groupIds?.let { request.addAllGroupIds(it) }
        relatedUserIds?.let { request.addAllRelatedUserIds(it) }
        val n = client.driver.send(TurmsRequest.newBuilder().setQueryMessagesLimitRequest(request))
        return Response(n.requestId, n.code, n.data.messages.messagesList)
    }

    /** Recalls the message messageId of the group groupId. */
    suspend fun recallMessage(groupId: Long, messageId: Long, recallDate: Date = Date()): Response<Unit> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setUpdateMessageRequest(
                UpdateMessageRequest.newBuilder().setMessageId(messageId).setGroupId(groupId).setRecallDate(recallDate.time)
            )
        )
        return Response(n.requestId, n.code, Unit)
    }
}
