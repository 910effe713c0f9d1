package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.exception.ResponseException
import im.turms.client.model.GroupWithVersion
import im.turms.client.model.proto.model.group.GroupMembersWithVersion
import im.turms.client.model.proto.model.user.UsersInfosWithVersion
import java.util.Date

/**
 * Each request returns null on failure after passing the exception to onError, so any exception
 * from checkConnection takes the same path.
 */
object TurmsRequest {

    suspend fun roomAdminList(
        roomId: Long,
        onError: ((Int, String)->Unit)?
    ): List<RoomMemberBean>? = try
    {
        checkConnection()
        val response = Turms.client.groupService.queryGroupAdmin(roomId)
        val result = (response.data as GroupMembersWithVersion?)?.groupMembersOrBuilderList
            .toNewList { RoomMemberBean(it) }
        result
    } catch (ex: Exception)
    {
        // Only this request also prints the stack trace before reporting the error.
        ex.printStackTrace()
        ex.handled(onError)
        null
    }

    suspend fun roomAnnouncement(
        id: Long,
        announcement: String?,
        onError: ((Int, String)->Unit)?
    ): Unit? = try
    {
        checkConnection()
        Turms.client.groupService.updateGroup(
            id, announcement = announcement
        ).data
        // Returning Unit marks success, so callers can tell it apart from the null of a failed
        // request.
        Unit
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    suspend fun roomBlockList(
        roomId: Long,
        page: Int?,
        size: Int?,
        onError: ((Int, String)->Unit)?
    ): List<RoomMemberBean>? = try
    {
        checkConnection()
        val response = Turms.client.groupService.queryBlockedUserInfos(
            roomId
        )
        val result = (response.data as UsersInfosWithVersion?)?.userInfosOrBuilderList
            .toNewList { RoomMemberBean(it, roomId) }
        result
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    suspend fun roomInfo(
        roomId: Long,
        lastUpdatedDate: Date?,
        onError: ((Int, String)->Unit)?
    ): RoomBean? = try
    {
        checkConnection()
        // If the response has no data, this returns null without calling onError.
        val response = Turms.client.groupService.queryGroup(
            roomId, lastUpdatedDate
        )
        (response.data as GroupWithVersion?)?.let { RoomBean(it) }
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    suspend fun roomJoinRequest(
        roomId: Long,
        onError: ((Int, String)->Unit)?
    ): Long? = try
    {
        checkConnection()
        val response = Turms.client.groupService.createJoinRequest(
            roomId, ""
        )
        val result: Long? = response.data as Long?
        result
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    suspend fun roomMemberInfo(
        roomId: Long,
        userId: Long,
        onError: ((Int, String)->Unit)?
    ): RoomMemberBean? = try
    {
        checkConnection()
        // An empty member list makes first() throw, and null data throws code 2301. Both are
        // caught below, so the caller gets onError and a null result.
        val response = Turms.client.groupService
            .queryGroupMembersByMemberIds(roomId, setOf(userId))
        ((response.data as GroupMembersWithVersion?)?.groupMembersOrBuilderList?.first()
            ?.let { RoomMemberBean(it) })
            ?: throw ResponseException(response.requestId,
                2301,
                "User has been removed")
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

}
