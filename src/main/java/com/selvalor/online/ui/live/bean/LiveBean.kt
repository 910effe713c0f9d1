/*
 * Holds one live-stream entry and derives its badge styling and label from enabled, where only the
 * value 1 counts as enabled.
 */
package com.selvalor.online.ui.live.bean

import androidx.annotation.DrawableRes
import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes

data class LiveBean(
    var enabled: Int? = null,
    var id: Int? = null,
    var liveUrl: String? = null,
    var startTime: Long? = null,
    var studioAvatar: String? = null,
    var studioId: Int? = null,
    var studioName: String? = null,
    var subscribeUrl: String? = null,
    var theme: String? = null,
    var watchCount: Int? = null,
    var type: Int? = null,
    var imgUrl: String? = null,
    var androidUrl: String? = null,
) : ErrorBean() {
    /**
     * A null enabled or any value other than 1 gives the blue badge, and 1 gives red; for example,
     * enabled=0 yields blue.
     */
    val countBg: Int
        @DrawableRes
        get() {
            return if (enabled == null || enabled != 1) R.drawable.shape_popular_live_tag_blue else R.drawable.shape_popular_live_tag_red
        }

    /**
     * Follows the same check as countBg and resolves the string through AppRes on every read.
     */
    val tag: String
        get() {
            return if (enabled == null || enabled != 1) AppRes.getStringById(R.string.reserve) else AppRes.getStringById(R.string.watch_live)
        }
}
