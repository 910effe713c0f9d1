package com.lib.turms

import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean

import im.turms.client.exception.ResponseException

import java.util.Date

object TurmsRequest {

    suspend fun chatInfo(
        userId: Long,
        onError: ((code: Int, message: String) -> Unit)?,
    ): PrivateChatBean? {
        try {
            checkConnection()
            val relationshipResponse = Turms.client.userService.queryRelationships(setOf(userId))
            // A missing relationship, profile or user info throws a bare Exception, so the catch
            // below reports it through onError and returns null.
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
        // Inside this block, client refers to Turms.client.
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
                // Not being logged in only throws when needLogin is true and
                // TurmsUser.isAccountAvailable() is true; otherwise the check passes.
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

    suspend fun connect(
        onError: ((code: Int, message: String) -> Unit)?,
    ): Any? {
        // Unit means success and null means failure, with the failure already passed to onError.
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


    suspend fun connectAndLogin(onError: ((code: Int, message: String) -> Unit)?, needLogin: Boolean) {
        if (!Turms.client.driver.isConnected()) {
            // A failed connect has already called onError, so returning here skips the login
            // attempt.
            connect(onError) ?: return
        }
        // Login runs only when needed and an account is available, mirroring the rule in
        // checkConnection.
        if (!Turms.client.userService.isLoggedIn && needLogin && TurmsUser.isAccountAvailable()) {
            login(onError = onError) ?: return
        }
    }

    suspend fun disconnect() {
        try {
            // Exceptions from close are swallowed, so disconnect never passes them on.
            Turms.client.close()
        } catch (e: Exception) {
        }
    }

    suspend fun endPrivateChat(
        userId: Long,
        groupId: Long?,
        onError: ((code: Int, message: String) -> Unit)?,
    ):Unit?{
        try {
            checkConnection()
            // The response data is discarded; only whether the call throws matters for the result.
            Turms.client.userService.endPrivateChat(userId, groupId).data
        }catch (e: Exception){
            e.printStackTrace()
            e.handled(onError)
            return null
        }
        return Unit
    }

    val isConnected: Boolean
        get() {
            return Turms.client.driver.isConnected()
        }

    val isLoggedIn: Boolean
        get() {
            return Turms.client.userService.isLoggedIn
        }

    suspend fun joinedRoom(
        lastUpdatedDate: Date?,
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


}
