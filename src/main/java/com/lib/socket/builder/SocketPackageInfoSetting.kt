/*
 * Stores the version name and device id on the builder and opens the optional-settings step.
 */
package com.lib.socket.builder

class SocketPackageInfoSetting(private val builder: LibSocketBuilder) {

    fun config(versionName: String, deviceId: String): SocketOtherInfoSetting {
        return SocketOtherInfoSetting(builder.apply {
            version = versionName
            this.deviceId = deviceId
        })
    }

}
