package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.TurmsCache
import java.util.Date

object TurmsRequest {
    suspend fun roomMemberList(
        roomId: Long,
        page: Int,
        size: Int,
        search: String? = null,
        onError: ((Int, String) -> Unit)? = null,
    ): MutableList<RoomMemberBean>? {
        try {
            checkConnection()
            return Turms.client.groupService.queryGroupMembers(groupId = roomId, withStatus = false, page = page, size = size, namePrefix = search)
                .data?.groupMembersOrBuilderList.toNewList { mbGroupMember -> mbGroupMember.toNewRoomMemberBean() }
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
        return null
    }

    /**
     * 群成员信息，优先读取缓存，缺失的再向服务端查询
     */
    suspend fun roomMembersInfo(
        roomId: Long,
        userIds: List<Long>,
        onError: ((Int, String) -> Unit)? = null,
    ): MutableList<RoomMemberBean>? {
        try {
            // Cached members are added first and fetched ones are appended after them, so the
            // result does not follow the order of userIds.
            val needNetWithUser = mutableListOf<RoomMemberBean>()
            val needNetUserIds = userIds.toMutableList()
            userIds.forEach {
                val cacheBean = TurmsCache.getRoomMemberInfo(roomId, it)
                if (cacheBean != null) {
                    needNetWithUser.add(cacheBean)
                    needNetUserIds.remove(it)
                }
            }
            // When every id was found in the cache, no connection check or request happens and
            // only the cached members are returned; an empty userIds gives an empty list, not
            // null.
            if (needNetUserIds.isNotEmpty()) {
                checkConnection()
                // The set drops any repeated ids before the request.
                Turms.client.groupService.queryGroupMembersByMemberIds(groupId = roomId, groupMemberIds = needNetUserIds.toSet())
                    .data?.groupMembersOrBuilderList.toNewList { bean -> bean.toNewRoomMemberBean() }
            } else {
                null
            }?.let {
                // Fetched members are cached here so the next call for the same room and user
                // skips the network.
                it.forEach {
                    TurmsCache.setRoomMemberInfo(it)
                }
                needNetWithUser.addAll(it)
            }
            return needNetWithUser
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
        // Null means the call failed and the exception went to handleExceptionCall, unlike an
        // empty list.
        return null
    }
    /**
     * 群禁言列表
     */
    suspend fun roomMuteList(
        roomId: Long,
        page: Int? = null,
        size: Int? = null,
        onError: ((Int, String) -> Unit)? = null,
    ): MutableList<RoomMemberBean>? {
        try {
            checkConnection()
            return Turms.client.groupService.queryGroupMembers(roomId, false, true)
                .data?.groupMembersOrBuilderList.toNewList { bMember -> bMember.toNewRoomMemberBean() }
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
        return null
    }

    /**
     * 群聊发消息
     */
    suspend fun sendMessage(
        roomId: Long,
        msg: String?,
        sentDate: Date?,
        onError: ((Int, String) -> Unit)? = null,
    ): Long? {
        try {
            checkConnection()
            return Turms.client.messageService.sendMessage(isGroupMessage = true, targetId = roomId, deliveryDate = sentDate, text = msg).data
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
        return null
    }

}
