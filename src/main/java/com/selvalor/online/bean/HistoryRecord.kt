/*
 * Holds one history entry with all-null defaults, parcelable for passing between Android
 * components, and derives a tag background from its enabled flag.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryRecord(
    var id: Int? = null,
    var img_url: String? = null,
    var play_url: String? = null,
    var start_time: String? = null,
    var theme: String? = null,
    var description: String? = null,
    var watch_count: Int? = null,
    var enabled: Int? = null,
    var anchor: Anchor? = null,
) : ErrorBean(), Parcelable {
    /**
     * Red drawable only when enabled is exactly 1; null, 0 or any other value gives blue.
     */
    val countBg: Int get() {
        return if (enabled == null || enabled != 1) {
            R.drawable.shape_popular_live_tag_blue
        } else {
            R.drawable.shape_popular_live_tag_red
        }
    }
}
