package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.ReadMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import java.util.Date

/**
 * Every call checks the connection first. Any exception is passed to onError and the call returns
 * null, so null means failure rather than no data.
 */
object TurmsRequest {

    suspend fun otherRoom(
        lastUpdatedDate: Date?,
        onError: ((code: Int, reason: String) -> Unit)? = null
    ): List<RoomBean>? {
        try {
            checkConnection()
            val pageData =
                Turms.client.groupService.queryNotJoinedGroupInfos(lastUpdatedDate).data
            return pageData?.groupsOrBuilderList.toNewList { RoomBean(it) }
        } catch (e: Exception) {
            onError(e, onError)
        }
        return null
    }

    suspend fun privateChatList(onError: ((code: Int, reason: String) -> Unit)? = null): List<PrivateChatBean>? {
        try {
            checkConnection()
            val list = ArrayList<PrivateChatBean>()
            val rel =
                Turms.client.userService.queryRelationships().data?.userRelationshipsOrBuilderList ?: listOf()
            // With no relationships, an empty list is returned without querying profiles, so an
            // empty result stays distinct from the null failure result.
            if (rel.isEmpty()) {
                return list
            }
            // The set drops duplicate related user ids, so each profile is requested once.
            val ids = rel.toNewList { it.relatedUserId }.toSet()
            val userInfo = Turms.client.userService.queryUserProfiles(ids).data
            val userInfoList = userInfo?.userInfos ?: listOf()
            // Pair each relationship with the profile of its related user, skipping users without a profile
            rel.forEach {
                val user = userInfoList.firstOrNull { ui -> ui.id == it.relatedUserId }
                if (user != null) {
                    list.add(PrivateChatBean(it, user))
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e, onError)
        }
        return null
    }

    suspend fun queryPrivateConversations(targetIds: Set<Long>? = null, onError: ((code: Int, reason: String) -> Unit)? = null): List<ReadMessageBean>? {
        try {
            checkConnection()
            val list = Turms.client.conversationService.queryPrivateConversations(targetIds).data
            return list.toNewList { ReadMessageBean(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e, onError)
        }
        return null
    }

    suspend fun recentMessage(
        groupIds: Set<Long>? = null,
        relatedUserIds: Set<Long>? = null,
        onError: ((code: Int, reason: String) -> Unit)? = null
    ): List<MessageBean>? {
        return messagesLimitList(groupIds, relatedUserIds, onError)
    }


    /**
     * Returns the service's data, or null once onError has been called.
     */
    suspend fun removeRoomMember(
        roomId: Long,
        userId: Long,
        isBlackList: Boolean,
        onError: ((code: Int, reason: String) -> Unit)? = null
    ) = try {
        checkConnection()
        Turms.client.groupService.removeGroupMember(roomId, userId, isBlackList).data
    } catch (e: Exception) {
        onError(e, onError);null
    }

    /**
     * The recall date is passed through unchanged with the room and message ids.
     */
    suspend fun revokeMessage(
        roomId: Long,
        msgId: Long,
        recallDate: Date,
        onError: ((code: Int, reason: String) -> Unit)? = null
    ) = try {
        checkConnection()
        Turms.client.messageService.recallMessage(roomId,msgId,recallDate).data
    } catch (e: Exception) {
        onError(e, onError);null
    }
}
