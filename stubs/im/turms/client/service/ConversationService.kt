// Stand-in for the Turms Kotlin client (not served by any registry): read dates and typing status.
package im.turms.client.service

import im.turms.client.TurmsClient
import im.turms.client.model.Response
import im.turms.client.model.proto.model.conversation.PrivateConversation
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.conversation.QueryConversationsRequest
import im.turms.client.model.proto.request.conversation.UpdateConversationRequest
import im.turms.client.model.proto.request.conversation.UpdateTypingStatusRequest
import java.util.Date

class ConversationService(private val client: TurmsClient) {

    /** The private conversations of the logged-in user, all of them or those with targetIds. */
    suspend fun queryPrivateConversations(targetIds: Set<Long>?): Response<List<PrivateConversation>> {
        val request = QueryConversationsRequest.newBuilder()
        targetIds?.let { request.addAllTargetIds(it) }
        val n = client.driver.send(TurmsRequest.newBuilder().setQueryConversationsRequest(request))
        return Response(n.requestId, n.code, n.data.conversations.privateConversationsList)
    }

    suspend fun updatePrivateConversationReadDate(targetId: Long, readDate: Date = Date()): Response<Unit> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setUpdateConversationRequest(
                UpdateConversationRequest.newBuilder().setTargetId(targetId).setReadDate(readDate.time)
            )
        )
        return Response(n.requestId, n.code, Unit)
    }

    suspend fun updateGroupConversationReadDate(groupId: Long, readDate: Date = Date()): Response<Unit> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setUpdateConversationRequest(
                UpdateConversationRequest.newBuilder().setGroupId(groupId).setReadDate(readDate.time)
            )
        )
        return Response(n.requestId, n.code, Unit)
    }

    /** Tells the group or the user toId that the logged-in user is typing. */
    suspend fun updateConversationTypingStatus(isGroupMessage: Boolean, toId: Long): Response<Unit> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setUpdateTypingStatusRequest(
                UpdateTypingStatusRequest.newBuilder().setIsGroupMessage(isGroupMessage).setToId(toId)
            )
        )
        return Response(n.requestId, n.code, Unit)
    }
}
