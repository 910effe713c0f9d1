/*
 * Casts the callback value to a nullable string and opens it through the activity.
 */
package com.selvalor.online.ui.live

class RedPacketOpenUrlCallback(private val activity: LiveActivity) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        activity.openUrl(url as String?)
    }
}
