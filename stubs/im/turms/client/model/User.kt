// Stand-in for the Turms Kotlin client (not served by any registry): the logged-in user.
package im.turms.client.model

import im.turms.client.model.proto.constant.DeviceType

data class User(
    val userId: Long,
    val password: String?,
    val deviceType: DeviceType,
)
