// Stand-in for the Turms Kotlin client (not served by any registry): groups (chat rooms) and their members.
package im.turms.client.service

import im.turms.client.TurmsClient
import im.turms.client.exception.ResponseException
import im.turms.client.model.GroupWithVersion
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.group.GroupMembersWithVersion
import im.turms.client.model.proto.model.group.GroupsWithVersion
import im.turms.client.model.proto.model.user.UsersInfosWithVersion
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.group.QueryGroupRequest
import im.turms.client.model.proto.request.group.QueryJoinedGroupInfosRequest
import im.turms.client.model.proto.request.group.QueryJoinedGroupNotInfosRequest
import im.turms.client.model.proto.request.group.UpdateGroupRequest
import im.turms.client.model.proto.request.group.blocklist.CreateGroupBlockedUserRequest
import im.turms.client.model.proto.request.group.blocklist.DeleteGroupBlockedUserRequest
import im.turms.client.model.proto.request.group.blocklist.QueryGroupBlockedUserInfosRequest
import im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinRequestRequest
import im.turms.client.model.proto.request.group.member.DeleteGroupMemberRequest
import im.turms.client.model.proto.request.group.member.QueryGroupMembersRequest
import im.turms.client.model.proto.request.group.member.QueryGroupRolesMembersRequest
import im.turms.client.model.proto.request.group.member.UpdateGroupMemberRequest
import java.util.Date

class GroupService(private val client: TurmsClient) {

    private suspend fun send(request: TurmsRequest.Builder) = client.driver.send(request)

    private fun TurmsNotification.unit() = Response(requestId, code, Unit)

    private fun TurmsNotification.groups(): GroupsWithVersion? =
        if (data.hasGroupsWithVersion()) data.groupsWithVersion else null

    private fun TurmsNotification.members(): Response<GroupMembersWithVersion?> =
        Response(requestId, code, if (data.hasGroupMembersWithVersion()) data.groupMembersWithVersion else null)

    suspend fun queryGroup(groupId: Long, lastUpdatedDate: Date? = null): Response<GroupWithVersion?> {
        val request = QueryGroupRequest.newBuilder().setGroupId(groupId)
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = send(TurmsRequest.newBuilder().setQueryGroupRequest(request))
        val groups = n.groups()
        val group = groups?.groupsList?.firstOrNull()
        return Response(
            n.requestId, n.code,
            group?.let { GroupWithVersion(it, groups.lastUpdatedDate.toDate(groups.hasLastUpdatedDate())) }
        )
    }

    /** The groups the logged-in user has joined. */
    suspend fun queryJoinedGroupInfos(lastUpdatedDate: Date? = null): Response<GroupsWithVersion?> {
        val request = QueryJoinedGroupInfosRequest.newBuilder()
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = send(TurmsRequest.newBuilder().setQueryJoinedGroupInfosRequest(request))
        return Response(n.requestId, n.code, n.groups())
    }

    /** The groups the logged-in user has not joined. */
    suspend fun queryNotJoinedGroupInfos(lastUpdatedDate: Date? = null): Response<GroupsWithVersion?> {
        val request = QueryJoinedGroupNotInfosRequest.newBuilder()
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = send(TurmsRequest.newBuilder().setQueryJoinedGroupNotInfosRequest(request))
        return Response(n.requestId, n.code, n.groups())
    }

    /** Asks to join the group; answers the join request's id. */
    suspend fun createJoinRequest(groupId: Long, content: String): Response<Long> {
        val n = send(
            TurmsRequest.newBuilder().setCreateGroupJoinRequestRequest(
                CreateGroupJoinRequestRequest.newBuilder().setGroupId(groupId).setContent(content)
            )
        )
        return Response(n.requestId, n.code, n.data.long)
    }

    /** The logged-in user leaves the group. */
    suspend fun quitGroup(groupId: Long): Response<Unit> {
        val userId = client.userService.userInfo?.userId
            ?: throw ResponseException(null, ResponseStatusCode.CLIENT_SESSION_CLOSED, "not logged in")
        return removeGroupMember(groupId, userId, false)
    }

    suspend fun removeGroupMember(groupId: Long, memberId: Long, addToBlocklist: Boolean): Response<Unit> =
        send(
            TurmsRequest.newBuilder().setDeleteGroupMemberRequest(
                DeleteGroupMemberRequest.newBuilder().setGroupId(groupId).setMemberId(memberId).setAddToBlocklist(addToBlocklist)
            )
        ).unit()

    suspend fun updateGroup(groupId: Long, announcement: String? = null, muteEndDate: Date? = null): Response<Unit> {
        val request = UpdateGroupRequest.newBuilder().setGroupId(groupId)
        announcement?.let { request.setAnnouncement(it) }
        muteEndDate?.let { request.setMuteEndDate(it.time) }
        return send(TurmsRequest.newBuilder().setUpdateGroupRequest(request)).unit()
    }

    /** Mutes every member but the owner and the managers until muteEndDate. */
    suspend fun muteGroup(groupId: Long, muteEndDate: Date) = updateGroup(groupId, muteEndDate = muteEndDate)

    suspend fun unmuteGroup(groupId: Long) = updateGroup(groupId, muteEndDate = Date(0))

    suspend fun updateGroupMemberInfo(
        groupId: Long,
        memberId: Long,
        role: GroupMemberRole? = null,
        muteEndDate: Date? = null,
    ): Response<Unit> {
        val request = UpdateGroupMemberRequest.newBuilder().setGroupId(groupId).setMemberId(memberId)
        role?.let { request.setRole(it) }
        muteEndDate?.let { request.setMuteEndDate(it.time) }
        return send(TurmsRequest.newBuilder().setUpdateGroupMemberRequest(request)).unit()
    }

    suspend fun muteGroupMember(groupId: Long, memberId: Long, muteEndDate: Date) =
        updateGroupMemberInfo(groupId, memberId, muteEndDate = muteEndDate)

    suspend fun unmuteGroupMember(groupId: Long, memberId: Long) =
        updateGroupMemberInfo(groupId, memberId, muteEndDate = Date(0))

    /** The owner and the managers. */
    suspend fun queryGroupAdmin(groupId: Long): Response<GroupMembersWithVersion?> =
        send(
            TurmsRequest.newBuilder().setQueryGroupRolesMembersRequest(
                QueryGroupRolesMembersRequest.newBuilder().setGroupId(groupId)
            )
        ).members()

    /** The members, page by page (onlyMuted: only those muted now), or those whose name starts with namePrefix. */
    suspend fun queryGroupMembers(
        groupId: Long,
        withStatus: Boolean = false,
        onlyMuted: Boolean = false,
        page: Int? = null,
        size: Int? = null,
        namePrefix: String? = null,
    ): Response<GroupMembersWithVersion?> {
        val request = QueryGroupMembersRequest.newBuilder().setGroupId(groupId).setWithStatus(withStatus).setOnlyMuted(onlyMuted)
        page?.let { request.setPage(it) }
        size?.let { request.setSize(it) }
        namePrefix?.let { request.setNamePrefix(it) }
        return send(TurmsRequest.newBuilder().setQueryGroupMembersRequest(request)).members()
    }

    suspend fun queryGroupMembersByMemberIds(
        groupId: Long,
        groupMemberIds: Set<Long>,
        withStatus: Boolean = false,
    ): Response<GroupMembersWithVersion?> =
        send(
            TurmsRequest.newBuilder().setQueryGroupMembersRequest(
                QueryGroupMembersRequest.newBuilder().setGroupId(groupId).addAllMemberIds(groupMemberIds).setWithStatus(withStatus)
            )
        ).members()

    suspend fun blockUser(groupId: Long, userId: Long): Response<Unit> =
        send(
            TurmsRequest.newBuilder().setCreateGroupBlockedUserRequest(
                CreateGroupBlockedUserRequest.newBuilder().setGroupId(groupId).setUserId(userId)
            )
        ).unit()

    suspend fun unblockUser(groupId: Long, userId: Long): Response<Unit> =
        send(
            TurmsRequest.newBuilder().setDeleteGroupBlockedUserRequest(
                DeleteGroupBlockedUserRequest.newBuilder().setGroupId(groupId).setUserId(userId)
            )
        ).unit()

    suspend fun queryBlockedUserInfos(groupId: Long, lastUpdatedDate: Date? = null): Response<UsersInfosWithVersion?> {
        val request = QueryGroupBlockedUserInfosRequest.newBuilder().setGroupId(groupId)
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = send(TurmsRequest.newBuilder().setQueryGroupBlockedUserInfosRequest(request))
        return Response(n.requestId, n.code, if (n.data.hasUsersInfosWithVersion()) n.data.usersInfosWithVersion else null)
    }
}
