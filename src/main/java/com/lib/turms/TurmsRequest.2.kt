package com.lib.turms

import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReadMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.Response
import im.turms.client.model.proto.model.conversation.PrivateConversation
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.group.GroupMembersWithVersion
import im.turms.client.model.proto.model.group.GroupOrBuilder
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.model.user.UserInfoOrBuilder
import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED")
object TurmsRequest {

    /**
     * 房间成员列表缓存
     */
    const val ROOM_MEMBER_CACHE = 24 * 60 * 60 * 1000L // 24 hours in ms

    suspend fun blockRoomMember(
            roomId: Long,
            userId: Long,
            onError: ((Int, String) -> Unit)? = null,
    ): Any? {
        // Any exception, including one from checkConnection, is passed to handled with onError,
        // and the call returns null.
        return try {
            // checkConnection turms-server
            checkConnection()

            val service = Turms.client.groupService
            val response = service.blockUser(roomId, userId)
            response.data

            // Success returns Unit instead of response.data, so a non-null result means the block
            // succeeded even when the response carries no data.
            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    private suspend fun messagesLimitList(
            groupId: Set<Long>? = null,
            relatedUserIds: Set<Long>? = null,
            onError: ((Int, String) -> Unit)? = null,
    ): List<MessageBean>? {
        return try {
            checkConnection()

            val service = Turms.client.messageService
            val response = service.queryMessagesLimit(groupId, relatedUserIds)
            // Every message is mapped with the same relatedUserIds, so each private message is
            // tagged with its participant from that set.
            response.data.toNewList { toLimitedMessageBean(relatedUserIds, it) }
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    private fun toJoinedRoomBean(group: GroupOrBuilder): RoomBean {
        return RoomBean(group)
    }

    private fun toOtherRoomBean(group: GroupOrBuilder): RoomBean {
        return RoomBean(group)
    }

    /**
     * This and the member mappers below need a non-null member, because !! throws
     * NullPointerException on null.
     */
    private fun toMuteRoomMemberBean(response: Response<*>, date: GroupMemberOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!, (response.data as GroupMembersWithVersion?)?.lastUpdatedDate.getOrZero())
    }

    private fun toRoomBlockMemberBean(roomId: Long, date: UserInfoOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!, roomId)
    }

    private fun toRoomMembersInfoBean(date: GroupMemberOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!)
    }

    private fun toRoomMemberBean(date: GroupMemberOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!)
    }

    private fun toRoomAdminBean(date: GroupMemberOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!)
    }

    // Private messages are tagged with whichever participant is in relatedUserIds
    private fun toLimitedMessageBean(relatedUserIds: Set<Long>?, message: Message): MessageBean {
        // Group messages, and calls with a null or empty relatedUserIds, get no user tag. The
        // sender is checked before the recipient, so when both are in the set the sender is used.
        // When neither is, the tag is null.
        return MessageBean(message, if (!relatedUserIds.isNullOrEmpty() && !message.hasGroupId())
            (if (relatedUserIds.contains(message.senderId)) {
                message.senderId
            } else {
                if (relatedUserIds.contains(message.recipientId)) {
                    message.recipientId
                } else {
                    null
                }
            }) else null)
    }

    private fun toMessageBean(message: Message): MessageBean {
        return MessageBean(message)
    }

    private fun toMessageBeanWithOptionalUser(isGroup: Boolean, userId: Long, message: Message): MessageBean {
        // Group messages carry no user id; private messages carry userId.
        return MessageBean(message, if (isGroup) null else userId)
    }

    private fun toMessageBeanWithOptionalRecipient(isGroup: Boolean, userId: Long, message: Message): MessageBean {
        return MessageBean(message, if (isGroup) null else userId)
    }

    private fun toRelatedUserId(it: UserRelationshipOrBuilder): Long? {
        return it.relatedUserId
    }

    private fun toReadMessageBean(conversation: PrivateConversation): ReadMessageBean {
        return ReadMessageBean(conversation)
    }
}
