package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partChat.bean.ExtValue
import com.lib.turms.ui.partGeneral.bean.MessageBean
import java.util.Date

// Calls to the Turms client for typing status and chat messages. Each call checks the
// connection first and reports failures through onError, returning null.
object TurmsRequest {
    /**
     * A call that omits isInit resolves to this overload, because the isInit overload would leave
     * one more default parameter unspecified.
     */
    suspend fun messageList(
        isGroupMessage: Boolean,
        chatId: Long,
        size: Int = 100,
        time: Long? = null,
        timeEnd: Long? = null,
        onError: ((Int, String?) -> Unit)? = null
    ): List<MessageBean>? {
        // Any exception, including one from checkConnection, goes to onError, and the caller gets
        // null instead of a thrown exception.
        return try {
            checkConnection()
            // timeEnd sets the lower bound of the query window. A null leaves that side open.
            val startDate = timeEnd?.let { Date(it) }
            // Exclusive upper bound: messages strictly before the given time
            val endDate = time?.let { Date(time - 1) }
            // With time = 1000, endDate is 999 ms, so a message stamped exactly 1000 is left out.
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
            response.data.toNewList { toMessageBean(isGroupMessage, chatId, it) }
        } catch (e: Exception) {
            e.handled_2(onError)
            null
        }
    }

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
        val response = Turms.client.conversationService.updateConversationTypingStatus(isGroupId,toId)
        response.data
    } catch (e: Exception) {
        // Unlike the other calls, this one also prints the stack trace before calling onError.
        e.printStackTrace()
        e.handled_2(onError)
        null
    }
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
            // This is the same query as the overload above, with isInit passed through as the
            // final argument.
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
            response.data.toNewList { toMessageBean(isGroupMessage, chatId, it) }
        } catch (e: Exception) {
           e.handled_2(onError)
            null
        }
    }

}
