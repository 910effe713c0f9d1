/*
 * Wraps Turms client calls for groups (rooms), messages, private chats and conversations as
 * suspend functions that convert results into the app's bean types. Most calls first run
 * checkConnection, which throws a ResponseException with code 199 when the driver is disconnected,
 * so no request is sent in that case. Request functions catch exceptions and route them through
 * the private helpers to handled_2, which logs them and reports a code and reason through the
 * optional onError callback, while the call returns null. Several calls discard the server's data
 * and return Unit as a success marker. roomMembersInfo reads TurmsCache first and writes fetched
 * members back into it.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partChat.bean.ExtValue
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.ReadMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.TurmsCache
import im.turms.client.exception.ResponseException
import im.turms.client.model.GroupWithVersion
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.conversation.PrivateConversation
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.group.GroupMembersWithVersion
import im.turms.client.model.proto.model.group.GroupOrBuilder
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.model.user.UserInfoOrBuilder
import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder
import im.turms.client.model.proto.model.user.UsersInfosWithVersion
import java.util.Date

/**turms接口错误原因处理*/
private inline fun <T> Exception.handled(noinline onError: ((code: Int?, reason: String?) -> Unit)? = null): T? {
    // Logs the exception before the callback runs, so failures are logged even when no callback is
    // given.
    getLogWTF(this)
    // invoke returns Unit, so the elvis only takes the early return when onError is null; every
    // path ends in null, and T only fits the call to the caller's expected type.
    if (this is ResponseException) onError?.invoke(code, reason) ?: return null
    else onError?.invoke(null, null) ?: return null
    return null
}

/**
 * Success is judged only by the response status code, through ResponseStatusCode.isSuccessCode.
 */
private inline fun Response<*>.isSuccess() = ResponseStatusCode.isSuccessCode(code)


/**
 * Public handler with no result: it logs the exception and passes a ResponseException's code and
 * reason, or null and null for any other exception, to onError when one is given.
 */
inline fun Exception.handledWithoutResult(noinline onError: ((code: Int?, reason: String?) -> Unit)? = null) {
    getLogWTF(this)
    if (this is ResponseException) onError?.invoke(code, reason) ?: return
    else onError?.invoke(null, null) ?: return
}

/**
 * Stateless facade: every request reads the shared Turms.client, and login state is taken from the
 * client and TurmsUser, so Turms has to be set up before the first call.
 */
@Suppress("EXPERIMENTAL_IS_NOT_ENABLED")
object TurmsRequest {

    /**
     * 房间成员列表缓存
     */
    const val ROOM_MEMBER_CACHE = 24 * 60 * 60 * 1000L // 24 hours in ms

    /**
     * Blocks userId in room roomId; the response data is read and then dropped, so callers learn
     * only success (Unit) or failure (null).
     */
    suspend fun blockRoomMember(
            roomId: Long,
            userId: Long,
            onError: ((Int, String) -> Unit)? = null,
    ): Any? {
        return try {
            // checkConnection turms-server
            checkConnection()

            val service = Turms.client.groupService
            val response = service.blockUser(roomId, userId)
            response.data

            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    /**
     * Fetches the latest messages for the given groups and/or users through queryMessagesLimit and
     * tags private messages through toLimitedMessageBean; recentMessage is its public entry point.
     */
    private suspend fun messagesLimitList(
            groupId: Set<Long>? = null,
            relatedUserIds: Set<Long>? = null,
            onError: ((Int, String) -> Unit)? = null,
    ): List<MessageBean>? {
        return try {
            checkConnection()

            val service = Turms.client.messageService
            val response = service.queryMessagesLimit(groupId, relatedUserIds)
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
     * Pairs a member with the lastUpdatedDate of the whole response; a null member throws
     * NullPointerException at !!, and response data of another type fails the cast with
     * ClassCastException.
     */
    internal fun toMuteRoomMemberBean(response: Response<*>, date: GroupMemberOrBuilder?): RoomMemberBean {
        return RoomMemberBean(date!!, (response.data as GroupMembersWithVersion?)?.lastUpdatedDate.getOrZero())
    }

    /**
     * Like the other to*Bean converters below, a null argument throws NullPointerException at !!.
     */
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
    internal fun toLimitedMessageBean(relatedUserIds: Set<Long>?, message: Message): MessageBean {
        // Example: with relatedUserIds {7}, a private message from 7 to 3 gets 7, one from 3 to 7
        // gets 7, and one from 3 to 5 gets null; a group message or a null or empty set always
        // gets null. When both sender and recipient are in the set, the sender wins because it is
        // checked first.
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

    /**
     * Group messages get no user id; private ones are tagged with the chat partner id given by the
     * caller.
     */
    private fun toMessageBeanWithOptionalUser(isGroup: Boolean, userId: Long, message: Message): MessageBean {
        return MessageBean(message, if (isGroup) null else userId)
    }

    /**
     * Same mapping as toMessageBeanWithOptionalUser; the messageList overload that takes isInit
     * uses this one.
     */
    private fun toMessageBeanWithOptionalRecipient(isGroup: Boolean, userId: Long, message: Message): MessageBean {
        return MessageBean(message, if (isGroup) null else userId)
    }

    private fun toRelatedUserId(it: UserRelationshipOrBuilder): Long? {
        return it.relatedUserId
    }

    private fun toReadMessageBean(conversation: PrivateConversation): ReadMessageBean {
        return ReadMessageBean(conversation)
    }

    /**
     * Builds a PrivateChatBean from two queries in sequence: the relationship with userId, then
     * that user's profile. A missing relationship, profile data or userInfo throws a bare
     * Exception, which handled_2 reports as UNKNOWN_ERROR; its null message reaches onError as an
     * empty reason.
     */
    suspend fun chatInfo(
        userId: Long,
        onError: ((code: Int, message: String) -> Unit)?,
    ): PrivateChatBean? {
        try {
            checkConnection()
            val relationshipResponse = Turms.client.userService.queryRelationships(setOf(userId))
            val relationship = relationshipResponse.data?.userRelationshipsOrBuilderList.safeFirst()
                ?: throw Exception()
            val userInfoWithVersion =
                Turms.client.userService.queryUserProfile(userId).data ?: throw Exception()
            val userInfo = userInfoWithVersion.userInfo ?: throw Exception()
            return PrivateChatBean(relationship, userInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(onError)
            return null
        }
    }


    //判断是否已连接

    suspend fun checkConnection(needLogin: Boolean = true) {
        // Throws instead of returning a flag, so a caller's try block stops before the request is
        // sent; both failure cases use code 199.
        with(Turms) {
            //            如果连接已经断开
            if (!this.client.driver.isConnected()) {
                throw ResponseException(
                    null,
                    199,
                    "Socket not connected"
                )
            }

//            如果没有登录
            if (!this.client.userService.isLoggedIn && needLogin) {
                // The not-logged-in error is raised only when TurmsUser holds a usable account
                // (positive id and non-empty password). Without a usable account the check passes
                // even while logged out, and needLogin = false skips it, as login() does.
                if (TurmsUser.isAccountAvailable()) {
                    throw ResponseException(
                        null,
                        199,
                        "Socket not connected"
                    )
                }
            }
        }

    }

    /**
     * Returns Unit when already connected or once the driver connects, and returns null after
     * reporting a failure; connectAndLogin stops on that null.
     */
    suspend fun connect(
        onError: ((code: Int, message: String) -> Unit)?,
    ): Any? {
        if (isConnected) {
            return Unit
        }
        try {
            Turms.client.driver.connect()
        } catch (e: Exception) {
            e.handled(onError)
            return null
        }
        return Unit
    }


    /**
     * Connects if needed, then logs in with TurmsUser's stored credentials when not yet logged in,
     * login is wanted and the account is usable. Nothing is returned, so failures are seen only
     * through onError.
     */
    suspend fun connectAndLogin(onError: ((code: Int, message: String) -> Unit)?, needLogin: Boolean = true) {
        if (!Turms.client.driver.isConnected()) {
            connect(onError) ?: return
        }
        if (!Turms.client.userService.isLoggedIn && needLogin && TurmsUser.isAccountAvailable()) {
            // login yields null after a reported failure, which ends the function here.
            login(onError = onError) ?: return
        }
    }

    /**
     * Closes the whole client; any exception from close is swallowed, so callers get no error
     * report.
     */
    suspend fun disconnect() {
        try {
            Turms.client.close()
        } catch (e: Exception) {
        }
    }

    /**
     * groupId may be null and is passed through unchanged; the function returns Unit on success.
     */
    suspend fun endPrivateChat(
        userId: Long,
        groupId: Long?,
        onError: ((code: Int, message: String) -> Unit)?,
    ):Unit?{
        try {
            checkConnection()
            Turms.client.userService.endPrivateChat(userId, groupId).data
        }catch (e: Exception){
            e.printStackTrace()
            e.handled(onError)
            return null
        }
        return Unit
    }

    /**
     * Both properties read the live client state on every access; nothing is cached here.
     */
    val isConnected: Boolean
        get() {
            return Turms.client.driver.isConnected()
        }

    val isLoggedIn: Boolean
        get() {
            return Turms.client.userService.isLoggedIn
        }

    /**
     * lastUpdatedDate is passed through to the server. Groups are mapped field by field, with two
     * RoomBean arguments left null, unlike otherRoom, which uses RoomBean(group).
     */
    suspend fun joinedRoom(
        lastUpdatedDate: Date? = null,
        onError: ((code: Int, message: String) -> Unit)?,
    ): List<RoomBean>? {
        try {
            checkConnection()
            val response = Turms.client.groupService.queryJoinedGroupInfos(lastUpdatedDate)
            val data = response.data
            return data?.groupsOrBuilderList.toNewList {
                RoomBean(
                    it.groupId,
                    it.typeId,
                    it.name,
                    it.intro,
                    it.announcement,
                    it.minimumScore,
                    null,
                    it.memberCount,
                    null
                )
            }
        } catch (e: Exception) {
            e.handled(onError)
            return null
        }
    }

    /**
     * Expression body: the result is the quitGroup data on success or the helper's null on
     * failure.
     */
    suspend fun leaveRoom(id: Long, onError: ((code: Int, error: String) -> Unit)? = null) = try {
        checkConnection()
        Turms.client.groupService.quitGroup(id).data
    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * When already logged in, the empty branch yields Unit and no request is sent. Otherwise the
     * connection is checked with needLogin = false, because with a usable stored account the
     * default check would throw for not being logged in before the login could start.
     */
    suspend fun login(
        userId: Long,
        pass: String,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {

        if (Turms.client.userService.isLoggedIn) {

        } else {
            checkConnection(false)
            Turms.client.userService.login(userId, pass)
        }
    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * Sends the logout without checkConnection, so a disconnected driver surfaces as an exception
     * from the client call.
     */
    suspend fun logout(
        clearLastSession: Boolean,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        Turms.client.userService.logout(clearLastSession).data
    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * Queries true in the slot that the later overloads fill with isGroupMessage, for this one
     * room with no date bounds and at most size messages, wrapping each in a plain MessageBean.
     */
    suspend fun messageList(
        roomId: Long,
        size: Int,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        checkConnection()
        Turms.client.messageService.queryMessages(
            null,
            true,
            false,
            setOf(roomId),
            null,
            null,
            size
        ).data.toNewList { MessageBean(it) }

    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * date matters only when muting; unmuting sends just the group id.
     */
    suspend fun muteRoom(
        id: Long,
        isMute: Boolean,
        date: Date,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        checkConnection()
        val data =
            if (isMute) {
                Turms.client.groupService.muteGroup(id, date)
            } else {
                Turms.client.groupService.unmuteGroup(id)
            }

        data.data
    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * Mutes one member until muteEndDate and returns the raw response data.
     */
    suspend fun muteRoomMember(
        roomId: Long,
        userId: Long,
        muteEndDate: Date,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        checkConnection()

        Turms.client.groupService.muteGroupMember(
            groupId = roomId,
            memberId = userId,
            muteEndDate = muteEndDate,
        ).data
    } catch (e: Exception) {
        e.handled(onError)
    }

    /**
     * Fetches groups the user has not joined, optionally only those changed since lastUpdatedDate.
     */
    suspend fun otherRoom(
        lastUpdatedDate: Date? = null,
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

    /**
     * Loads all relationships, then the profiles of the related users in one batch.
     */
    suspend fun privateChatList(onError: ((code: Int, reason: String) -> Unit)? = null): List<PrivateChatBean>? {
        try {
            checkConnection()
            val list = ArrayList<PrivateChatBean>()
            val rel =
                Turms.client.userService.queryRelationships().data?.userRelationshipsOrBuilderList ?: listOf()
            // With no relationships, an empty list (not null) is returned and no profile query is
            // made.
            if (rel.isEmpty()) {
                return list
            }
            // Collecting into a set queries each related user once, even if several relationships
            // point to the same user.
            val ids = rel.toNewList { it.relatedUserId }.toSet()
            val userInfo = Turms.client.userService.queryUserProfiles(ids).data
            val userInfoList = userInfo?.userInfos ?: listOf()
            // Pair each relationship with the profile of its related user, skipping users without a profile
            rel.forEach {
                // Linear search of the profile list for each relationship, so the work grows as
                // relationships times profiles.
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

    /**
     * A null targetIds is passed through to the client unchanged.
     */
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

    /**
     * Thin public entry to messagesLimitList with the same arguments.
     */
    suspend fun recentMessage(
        groupIds: Set<Long>? = null,
        relatedUserIds: Set<Long>? = null,
        onError: ((code: Int, reason: String) -> Unit)? = null
    ): List<MessageBean>? {
        return messagesLimitList(groupIds, relatedUserIds, onError)
    }


    /**
     * isBlackList is passed as the third argument of removeGroupMember.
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
        // The trailing null is the value of the catch branch.
        onError(e, onError);null
    }

    /**
     * The caller supplies recallDate, which is sent as is.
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

    /**
     * Response data of a type other than GroupMembersWithVersion fails the cast; the exception is
     * caught and reported like any other.
     */
    suspend fun roomAdminList(
        roomId: Long,
        onError: ((Int, String)->Unit)? = null
    ): List<RoomMemberBean>? = try
    {
        checkConnection()
        val response = Turms.client.groupService.queryGroupAdmin(roomId)
        val result = (response.data as GroupMembersWithVersion?)?.groupMembersOrBuilderList
            .toNewList { RoomMemberBean(it) }
        result
    } catch (ex: Exception)
    {
        ex.printStackTrace()
        ex.handled(onError)
        null
    }

    /**
     * Only the announcement is set in updateGroup; the Unit after it marks success, because the
     * response data is discarded.
     */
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
        Unit
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    /**
     * Only roomId is sent to queryBlockedUserInfos; each blocked user's info is paired with roomId
     * in its RoomMemberBean.
     */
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

    /**
     * The result is null both when the response has no data and after a reported failure.
     */
    suspend fun roomInfo(
        roomId: Long,
        lastUpdatedDate: Date? = null,
        onError: ((Int, String)->Unit)?
    ): RoomBean? = try
    {
        checkConnection()
        val response = Turms.client.groupService.queryGroup(
            roomId, lastUpdatedDate
        )
        (response.data as GroupWithVersion?)?.let { RoomBean(it) }
    } catch (ex: Exception)
    {
        ex.handled(onError)
        null
    }

    /**
     * Sends the join request with an empty string as its second argument and returns the response
     * data cast to Long; data of another type throws at the cast and ends in the catch.
     */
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

    /**
     * A null member list throws ResponseException 2301 "User has been removed"; an empty list
     * makes first() throw NoSuchElementException, which handled_2 reports as UNKNOWN_ERROR.
     */
    suspend fun roomMemberInfo(
        roomId: Long,
        userId: Long,
        onError: ((Int, String)->Unit)?
    ): RoomMemberBean? = try
    {
        checkConnection()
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

    /**
     * Paging and the search text are sent to the server, search as namePrefix, with withStatus set
     * to false.
     */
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
        // Cached members are collected first; only the ids missing from TurmsCache are fetched, in
        // a single query, and fetched members are cached and then appended. Example: for ids [1,
        // 2, 3] with only 2 cached, the result is member 2 followed by 1 and 3 in server order.
        try {
            val needNetWithUser = mutableListOf<RoomMemberBean>()
            val needNetUserIds = userIds.toMutableList()
            userIds.forEach {
                val cacheBean = TurmsCache.getRoomMemberInfo(roomId, it)
                if (cacheBean != null) {
                    needNetWithUser.add(cacheBean)
                    needNetUserIds.remove(it)
                }
            }
            if (needNetUserIds.isNotEmpty()) {
                // The connection is checked only when a network query is needed, so a fully cached
                // request needs no connection.
                checkConnection()
                Turms.client.groupService.queryGroupMembersByMemberIds(groupId = roomId, groupMemberIds = needNetUserIds.toSet())
                    .data?.groupMembersOrBuilderList.toNewList { bean -> bean.toNewRoomMemberBean() }
            } else {
                // With nothing to fetch, the null skips the let block and only cached members are
                // returned.
                null
            }?.let {
                it.forEach {
                    TurmsCache.setRoomMemberInfo(it)
                }
                needNetWithUser.addAll(it)
            }
            return needNetWithUser
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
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
            // Positional call with false and true as the second and third arguments; each member
            // is mapped through toNewRoomMemberBean.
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
        // Always sent as a group message to roomId; returns the response data as Long, or null
        // after a reported failure.
        try {
            checkConnection()
            return Turms.client.messageService.sendMessage(isGroupMessage = true, targetId = roomId, deliveryDate = sentDate, text = msg).data
        } catch (e: Exception) {
            handleExceptionCall(e, onError)
        }
        return null
    }

    // Suspending requests to the Turms server. Each request returns Unit on success;
    // on failure it reports the error through onError and returns null.
    suspend fun setManager(
        roomId: Long,
        userId: Long,
        isManager: Boolean,
        onError: ((code: Int, reason: String) -> Unit)?
    ): Any? {
        return try {
            checkConnection()
            // The role switches between MANAGER and MEMBER, so clearing manager status always sets
            // plain MEMBER.
            Turms.client.groupService.updateGroupMemberInfo(
                roomId,
                userId,
                role = if (isManager) GroupMemberRole.MANAGER else GroupMemberRole.MEMBER
            ).data
            Unit
        } catch (e: Exception) {
            handled(e, onError)
            null
        }
    }

    /**
     * groupId is required here, unlike endPrivateChat, where it may be null.
     */
    suspend fun startPrivateChat(userId: Long, groupId: Long, onError: ((code: Int, reason: String) -> Unit)?): Unit? {
        return try {
            checkConnection()
            Turms.client.userService.createPrivateChat(userId, groupId).data
            Unit
        } catch (e: Exception) {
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

    /**
     * Updates the read date of the group conversation with id targetId; the response data is
     * discarded.
     */
    suspend fun updateGroupConversationReadDate(
        targetId: Long,
        onError: ((code: Int, reason: String) -> Unit)? = null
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

    /**
     * Same as the group variant, for the private conversation with targetId.
     */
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

    // Calls to the Turms client for typing status and chat messages. Each call checks the
    // connection first and reports failures through onError, returning null.
    suspend fun messageList(
        isGroupMessage: Boolean,
        chatId: Long,
        size: Int = 100,
        time: Long? = null,
        timeEnd: Long? = null,
        onError: ((Int, String?) -> Unit)? = null
    ): List<MessageBean>? {
        return try {
            checkConnection()
            // Example: time = 1000 and timeEnd = 500 give startDate 500 and endDate 999; a null
            // value leaves that side open.
            val startDate = timeEnd?.let { Date(it) }
            // Exclusive upper bound: messages strictly before the given time
            val endDate = time?.let { Date(time - 1) }
            val response =
                Turms.client.messageService.queryMessages(
                    null,
                    isGroupMessage,
                    false,
                    setOf(chatId),
                    startDate,
                    endDate,
                    size
                )
            response.data.toNewList { toMessageBeanWithOptionalUser(isGroupMessage, chatId, it) }
        } catch (e: Exception) {
            // These overloads take a callback whose reason may be null, so they call handled_2
            // directly without the orEmpty wrapper.
            e.handled_2(onError)
            null
        }
    }

    /**
     * Returns the client's response data as a Pair of Long and ExtValue; the three null arguments
     * leave those slots of sendMessage empty, while ext and extType follow them.
     */
    suspend fun sendMessage(
        isGroupMessage: Boolean,
        chatId: Long,
        msg: String?,
        sentDate: Date? = null,
        ext: String? = null,
        extType: Int? = null,
        onError: ((Int, String?) -> Unit)? = null
    ): Pair<Long, ExtValue>? {
        return try {
            checkConnection()
            val response = Turms.client.messageService.sendMessage(
                isGroupMessage,
                chatId,
                sentDate,
                msg,
                null,
                null,
                null,
                ext,
                extType
            )
            response.data
        } catch (e: Exception) {
            e.handled_2(onError)
            null
        }
    }
    suspend fun updateTypingRequest(
        isGroupId:Boolean,toId:Long,
        onError: ((Int, String?) -> Unit)? = null
    )=try {
        checkConnection()
        // Sends the typing status to the group or user toId and returns the raw response data.
        val response = Turms.client.conversationService.updateConversationTypingStatus(isGroupId,toId)
        response.data
    } catch (e: Exception) {
        e.printStackTrace()
        e.handled_2(onError)
        null
    }
    /**
     * Same as the overload above, plus isInit passed as the eighth argument of queryMessages.
     */
    suspend fun messageList(
        isGroupMessage: Boolean,
        chatId: Long,
        size: Int = 100,
        time: Long? = null,
        timeEnd: Long? = null,
        isInit:Boolean=false,
        onError: ((Int, String?) -> Unit)? = null
    ): List<MessageBean>? {
        return try {
            checkConnection()
            val startDate = timeEnd?.let { Date(it) }
            // Exclusive upper bound: messages strictly before the given time
            val endDate = time?.let { Date(time - 1) }
            val response =
                Turms.client.messageService.queryMessages(
                    null,
                    isGroupMessage,
                    false,
                    setOf(chatId),
                    startDate,
                    endDate,
                    size,
                    isInit
                )
            response.data.toNewList { toMessageBeanWithOptionalRecipient(isGroupMessage, chatId, it) }
        } catch (e: Exception) {
           e.handled_2(onError)
            null
        }
    }


    // The slices hand a failure to the error helper as e.handled(onError), handled(e, onError),
    // onError(e, onError), handleExceptionCall(e, onError) and e.handled_2(onError); all end in
    // handled_2, which logs it and passes the code and reason on. The result is always null.
    @JvmName("handledException")
    private fun Exception.handled(onError: ((code: Int, reason: String) -> Unit)?): Nothing? =
        handled_2(onError?.let { callback -> { code: Int, reason: String? -> callback(code, reason.orEmpty()) } })

    private fun handled(e: Exception, onError: ((code: Int, reason: String) -> Unit)?) = e.handled(onError)

    private fun onError(e: Exception, onError: ((code: Int, reason: String) -> Unit)?) = e.handled(onError)

    private fun handleExceptionCall(e: Exception, onError: ((code: Int, reason: String) -> Unit)?) = e.handled(onError)

    /**
     * A ResponseException gives its code and reason; any other exception is reported as
     * ResponseStatusCode.UNKNOWN_ERROR with its message.
     */
    private fun Exception.handled_2(onError: ((code: Int, reason: String?) -> Unit)?): Nothing? {
        // Returns null typed as Nothing?, so callers can use it as the value of an
        // expression-bodied catch.
        getLogWTF(this)
        if (this is ResponseException) onError?.invoke(code, reason)
        else onError?.invoke(ResponseStatusCode.UNKNOWN_ERROR, message)
        return null
    }

    /** login with the account and password of TurmsUser */
    suspend fun login(onError: ((code: Int, error: String) -> Unit)? = null) =
        login(TurmsUser.account, TurmsUser.password.orEmpty(), onError)

    /**
     * JvmName keeps these functions from clashing with the JVM getters isConnected() and
     * isLoggedIn() generated for the properties of the same names.
     */
    @JvmName("isConnectedNow")
    fun isConnected() = isConnected

    @JvmName("isLoggedInNow")
    fun isLoggedIn() = isLoggedIn

    /**
     * Used by the member-list queries to map each GroupMemberOrBuilder to a RoomMemberBean.
     */
    private fun GroupMemberOrBuilder.toNewRoomMemberBean() = RoomMemberBean(this)
}
