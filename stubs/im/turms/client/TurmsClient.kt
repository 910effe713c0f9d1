// Stand-in for the Turms Kotlin client (not served by any registry): the client the app's Turms object builds.
package im.turms.client

import im.turms.client.driver.TurmsDriver
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.service.ConversationService
import im.turms.client.service.GroupService
import im.turms.client.service.MessageService
import im.turms.client.service.NotificationService
import im.turms.client.service.UserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Talks to the IM server at host:port over one WebSocket (see TurmsDriver). Answers go back to
 * the services' calls; what the server pushes goes to the listeners: new messages
 * (MessageService), relayed requests (NotificationService), the end of the session (UserService).
 * Listeners run on the connection's reader thread, or in coroutineContext when one is given.
 * storageServerUrl is kept for the app's builder; the app uploads files through its own HTTP API.
 */
class TurmsClient(
    host: String,
    port: Int,
    connectTimeoutMillis: Int? = null,
    requestTimeoutMillis: Int? = null,
    minRequestIntervalMillis: Int? = null,
    heartbeatIntervalMillis: Int? = null,
    val storageServerUrl: String? = null,
    coroutineContext: CoroutineContext? = null,
) {
    private val listenerScope = coroutineContext?.let { CoroutineScope(it) }

    val driver = TurmsDriver(host, port, connectTimeoutMillis, requestTimeoutMillis, minRequestIntervalMillis, heartbeatIntervalMillis)
    val userService = UserService(this)
    val groupService = GroupService(this)
    val messageService = MessageService(this)
    val conversationService = ConversationService(this)
    val notificationService = NotificationService()

    init {
        driver.onNotification = { notification -> dispatch { onPushed(notification) } }
        driver.onClose = { code, reason, cause -> userService.onConnectionClosed(code, reason, cause) }
    }

    private fun onPushed(notification: TurmsNotification) {
        if (notification.hasCloseStatus()) {
            userService.onServerClosing(notification.closeStatus)
        }
        if (notification.data.hasMessages()) {
            messageService.onMessages(notification.data.messages.messagesList)
        }
        if (notification.hasRelayedRequest() &&
            notification.relayedRequest.kindCase != TurmsRequest.KindCase.CREATE_MESSAGE_REQUEST
        ) {
            notificationService.onRelayedRequest(notification.relayedRequest)
        }
    }

    internal fun dispatch(block: () -> Unit) {
        val scope = listenerScope
        if (scope == null) block() else scope.launch { block() }
    }

    /** Closes the connection. */
    suspend fun close() {
        driver.disconnect()
    }
}
