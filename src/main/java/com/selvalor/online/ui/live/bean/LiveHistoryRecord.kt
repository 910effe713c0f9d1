/*
 * Defines a Parcelable live-history entry whose nullable fields all default to null. Its enabled
 * code drives two derived display values: a drawable for the count badge and a tag string. Both
 * are computed on every read and are not parcelled, because they lie outside the constructor.
 */
package com.selvalor.online.ui.live.bean

import android.os.Parcelable
import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveHistoryRecord(
    var enabled: Int? = null,
    var id: Int? = null,
    var imgUrl: String? = null,
    var playUrl: String? = null,
    var liveUrl: String? = null,
    var startTime: Long? = null,
    var studioAvatar: String? = null,
    var studioId: Int? = null,
    var studioName: String? = null,
    var theme: String? = null,
    var description: String? = null,
    var watchCount: Int? = null
) : ErrorBean(), Parcelable {

    val countBg: Int
        get() {
            // Only enabled == 1 picks the red shape; 0, 2, null or any other value falls to blue.
            return when (enabled) {
                1 -> R.drawable.shape_popular_live_tag_red
                else -> R.drawable.shape_popular_live_tag_blue
            }
        }

    val tag: String
        get() {
            // Three-way mapping: 1 gives watch_live, 2 gives watch, and null or any other code
            // gives reserve, while the badge above still shows 2 as blue.
            return when (enabled) {
                1 -> AppRes.getStringById(R.string.watch_live)
                2 -> AppRes.getStringById(R.string.watch)
                else -> AppRes.getStringById(R.string.reserve)
            }
        }
}
