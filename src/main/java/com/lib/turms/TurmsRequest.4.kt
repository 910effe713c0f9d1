package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import java.util.Date

object TurmsRequest {

    /**
     * Any Exception, including one from checkConnection, goes to handled with onError instead of
     * propagating.
     */
    suspend fun leaveRoom(id: Long, onError: ((code: Int, error: String) -> Unit)? = null) = try {
        checkConnection()
        Turms.client.groupService.quitGroup(id).data
    } catch (e: Exception) {
        e.handled(onError)
    }

    suspend fun login(
        userId: Long,
        pass: String,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {

        // When the session is already logged in, no login is sent, onError is not called, and the
        // expression yields Unit.
        if (Turms.client.userService.isLoggedIn) {

        } else {
            // Login calls checkConnection(false), while the other requests use the default
            // argument.
            checkConnection(false)
            Turms.client.userService.login(userId, pass)
        }
    } catch (e: Exception) {
        e.handled(onError)
    }

    suspend fun logout(
        clearLastSession: Boolean,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        // Logout skips checkConnection, so a logout attempt is made even without the check.
        Turms.client.userService.logout(clearLastSession).data
    } catch (e: Exception) {
        e.handled(onError)
    }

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

    suspend fun muteRoom(
        id: Long,
        isMute: Boolean,
        date: Date,
        onError: ((code: Int, error: String) -> Unit)? = null
    ) = try {
        checkConnection()
        // When unmuting, date is ignored; only muteGroup receives it.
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

}
