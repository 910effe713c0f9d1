// Stand-in for the Turms Kotlin client (not served by any registry): requests other users made that concern this one.
package im.turms.client.service

import im.turms.client.model.proto.request.TurmsRequest
import java.util.concurrent.CopyOnWriteArrayList

class NotificationService {
    private val listeners = CopyOnWriteArrayList<(TurmsRequest) -> Unit>()

    /** Told of every request the server relays (a recall, an announcement, a removed member ...). */
    fun addNotificationListener(listener: (TurmsRequest) -> Unit) {
        listeners += listener
    }

    internal fun onRelayedRequest(request: TurmsRequest) {
        listeners.forEach { it(request) }
    }
}
