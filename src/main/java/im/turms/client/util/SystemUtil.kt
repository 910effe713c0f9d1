/*
 * Checks once, at initialization, whether android.os.Build can be loaded, and reports the device
 * type as ANDROID if so, otherwise DESKTOP.
 */
package im.turms.client.util

import im.turms.client.model.proto.constant.DeviceType

object SystemUtil {
    val isAndroid: Boolean = try {
        Class.forName("android.os.Build")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
    val deviceType: DeviceType = if (isAndroid) DeviceType.ANDROID else DeviceType.DESKTOP
}
