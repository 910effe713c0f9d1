package com.lib.turms

import im.turms.client.model.proto.constant.GroupMemberRole

// Suspending requests to the Turms server. Each request returns Unit on success;
// on failure it reports the error through onError and returns null.
object TurmsRequest {

    suspend fun setManager(
        roomId: Long,
        userId: Long,
        isManager: Boolean,
        onError: ((code: Int, reason: String) -> Unit)?
    ): Any? {
        return try {
            // checkConnection runs inside the try, so any exception it throws also goes to onError
            // and yields null.
            checkConnection()
            Turms.client.groupService.updateGroupMemberInfo(
                roomId,
                userId,
                role = if (isManager) GroupMemberRole.MANAGER else GroupMemberRole.MEMBER
            ).data
            // The value of data is discarded. Unit is returned only when the call above completed
            // without throwing, so callers can treat null as failure.
            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    /**
     * This is typed Unit? while the others return Any?, but the values are the same: Unit or null.
     */
    suspend fun startPrivateChat(userId: Long, groupId: Long, onError: ((code: Int, reason: String) -> Unit)?): Unit? {
        return try {
            checkConnection()
            Turms.client.userService.createPrivateChat(userId, groupId).data
            Unit
        } catch (e: Exception) {
            // The stack trace is printed in addition to handled.
            e.printStackTrace()
            handled(e, onError)
            null
        }
    }

    suspend fun unblockRoomMember(roomId: Long, userId: Long, onError: ((code: Int, reason: String) -> Unit)?): Any? {
        return try {
            checkConnection()
            Turms.client.groupService.unblockUser(roomId, userId).data
            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    suspend fun unmuteRoomMember(roomId: Long, userId: Long, onError: ((code: Int, reason: String) -> Unit)?): Any? {
        return try {
            checkConnection()
            Turms.client.groupService.unmuteGroupMember(roomId, userId).data
            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    suspend fun updateGroupConversationReadDate(
        targetId: Long,
        onError: ((code: Int, reason: String) -> Unit)?
    ): Any? {
        return try {
            checkConnection()
            Turms.client.conversationService.updateGroupConversationReadDate(targetId).data
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, onError)
            null
        }
    }

    suspend fun updatePrivateConversationReadDate(
        targetId: Long,
        onError: ((code: Int, reason: String) -> Unit)?
    ): Any? {
        return try {
            checkConnection()
            Turms.client.conversationService.updatePrivateConversationReadDate(targetId).data
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, onError)
            null
        }
    }
}
