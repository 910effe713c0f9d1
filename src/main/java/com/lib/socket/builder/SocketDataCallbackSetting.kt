/*
 * Stores the data adapter, registers it right away through setInfo, then hands the builder to the
 * event-adapter step.
 */
package com.lib.socket.builder

import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.data.setInfo

class SocketDataCallbackSetting(private val builder: LibSocketBuilder) {

    fun dataAdapter(dataCallback: SocketDataInterface): SocketEventCallbackSetting {
        return SocketEventCallbackSetting(builder.apply {
            setInfo(dataCallback)
            dataAdapter = dataCallback
        })
    }

}
