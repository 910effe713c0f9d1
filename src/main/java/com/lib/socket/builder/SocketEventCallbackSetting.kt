/*
 * Stores the event adapter, registers it immediately with setEvent, then passes the same builder
 * to the package-info step.
 */
package com.lib.socket.builder

import com.lib.socket.callback.SocketEventInterface
import com.lib.socket.data.setEvent

class SocketEventCallbackSetting(private val builder: LibSocketBuilder) {

    fun eventAdapter(eventCallback: SocketEventInterface): SocketPackageInfoSetting {
        return SocketPackageInfoSetting(builder.apply {
            setEvent(eventCallback)
            eventAdapter = eventCallback
        })
    }

}
