// Stand-in for the Turms Kotlin client (not served by any registry): session, users and private chats.
package im.turms.client.service

import im.turms.client.TurmsClient
import im.turms.client.model.Response
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.User
import im.turms.client.model.UserInfoWithVersion
import im.turms.client.model.UserInfosWithVersion
import im.turms.client.model.proto.model.user.UserRelationshipsWithVersion
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.user.CreateSessionRequest
import im.turms.client.model.proto.request.user.DeleteSessionRequest
import im.turms.client.model.proto.request.user.QueryBatchUserProfileRequest
import im.turms.client.model.proto.request.user.QueryUserProfileRequest
import im.turms.client.model.proto.request.user.relationship.CreateTwoRelationshipRequest
import im.turms.client.model.proto.request.user.relationship.DeleteRelationshipRequest
import im.turms.client.model.proto.request.user.relationship.QueryRelationshipsRequest
import im.turms.client.util.SystemUtil
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class UserService(private val client: TurmsClient) {
    private val onlineListeners = CopyOnWriteArrayList<() -> Unit>()
    private val offlineListeners = CopyOnWriteArrayList<(SessionCloseInfo) -> Unit>()
    private var serverCloseStatus: Int? = null

    @Volatile
    var isLoggedIn = false
        private set

    /** The user of the last login; kept after the session ends unless logout clears it. */
    @Volatile
    var userInfo: User? = null
        private set

    /** Told when a login succeeded. */
    fun addOnOnlineListener(listener: () -> Unit) {
        onlineListeners += listener
    }

    /** Told when the session of a logged-in user ended. */
    fun addOnOfflineListener(listener: (SessionCloseInfo) -> Unit) {
        offlineListeners += listener
    }

    suspend fun login(userId: Long, password: String?): Response<Unit> {
        val deviceType = SystemUtil.deviceType
        val session = CreateSessionRequest.newBuilder().setUserId(userId).setDeviceType(deviceType)
        password?.let { session.setPassword(it) }
        val n = client.driver.send(TurmsRequest.newBuilder().setCreateSessionRequest(session))
        userInfo = User(userId, password, deviceType)
        serverCloseStatus = null
        isLoggedIn = true
        client.dispatch { onlineListeners.forEach { it() } }
        return Response(n.requestId, n.code, Unit)
    }

    /** Ends the session and closes the connection; clearLastSession also forgets the user. */
    suspend fun logout(clearLastSession: Boolean): Response<Unit> {
        try {
            val n = client.driver.send(TurmsRequest.newBuilder().setDeleteSessionRequest(DeleteSessionRequest.getDefaultInstance()))
            return Response(n.requestId, n.code, Unit)
        } finally {
            client.driver.disconnect()
            if (clearLastSession) userInfo = null
        }
    }

    /** The relationships (private chats) of the logged-in user, all of them or those with userIds. */
    suspend fun queryRelationships(userIds: Set<Long>? = null): Response<UserRelationshipsWithVersion?> {
        val request = QueryRelationshipsRequest.newBuilder()
        userIds?.let { request.addAllUserIds(it) }
        val n = client.driver.send(TurmsRequest.newBuilder().setQueryRelationshipsRequest(request))
        return Response(n.requestId, n.code, if (n.data.hasUserRelationshipsWithVersion()) n.data.userRelationshipsWithVersion else null)
    }

    suspend fun queryUserProfile(userId: Long): Response<UserInfoWithVersion?> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setQueryUserProfileRequest(QueryUserProfileRequest.newBuilder().setUserId(userId))
        )
        val infos = if (n.data.hasUsersInfosWithVersion()) n.data.usersInfosWithVersion else null
        return Response(
            n.requestId, n.code,
            infos?.let { UserInfoWithVersion(it.userInfosList.firstOrNull(), it.lastUpdatedDate.toDate(it.hasLastUpdatedDate())) }
        )
    }

    suspend fun queryUserProfiles(userIds: Set<Long>): Response<UserInfosWithVersion?> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setQueryBatchUserProfileRequest(QueryBatchUserProfileRequest.newBuilder().addAllUserIds(userIds))
        )
        val infos = if (n.data.hasUsersInfosWithVersion()) n.data.usersInfosWithVersion else null
        return Response(
            n.requestId, n.code,
            infos?.let { UserInfosWithVersion(it.userInfosList, it.lastUpdatedDate.toDate(it.hasLastUpdatedDate())) }
        )
    }

    /** Opens a private chat with userId, started from the group groupId. */
    suspend fun createPrivateChat(userId: Long, groupId: Long): Response<Unit> {
        val n = client.driver.send(
            TurmsRequest.newBuilder().setCreateTwoRelationshipRequest(
                CreateTwoRelationshipRequest.newBuilder().setRelatedUserId(userId).setSourceId(groupId.toString())
            )
        )
        return Response(n.requestId, n.code, Unit)
    }

    /** Ends the private chat with userId (started from the group groupId, if known). */
    suspend fun endPrivateChat(userId: Long, groupId: Long?): Response<Unit> {
        val request = DeleteRelationshipRequest.newBuilder().setRelatedUserId(userId)
        groupId?.let { request.setSourceId(it.toString()) }
        val n = client.driver.send(TurmsRequest.newBuilder().setDeleteRelationshipRequest(request))
        return Response(n.requestId, n.code, Unit)
    }

    internal fun onServerClosing(closeStatus: Int) {
        serverCloseStatus = closeStatus
    }

    internal fun onConnectionClosed(code: Int, reason: String?, cause: Throwable?) {
        if (!isLoggedIn) return
        isLoggedIn = false
        val info = SessionCloseInfo(serverCloseStatus ?: code, reason, cause)
        client.dispatch { offlineListeners.forEach { it(info) } }
    }
}

internal fun Long.toDate(isSet: Boolean = true): Date? = if (isSet) Date(this) else null
