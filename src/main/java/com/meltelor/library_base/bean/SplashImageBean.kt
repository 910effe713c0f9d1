/*
 * Parcelable splash image with an optional size and links, from which ratio derives width divided
 * by height.
 */
package com.meltelor.library_base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SplashImageBean(
    var w: Int? = null,
    var h: Int? = null,
    var url: String? = null,
    var androidUrl: String? = null
) : Parcelable {

    val ratio: Double?
        get() {

            // Returns null unless both sizes are set and positive. For example, w=1080 and h=1920
            // gives 0.5625, and w=0 gives null.
            if (w != null && h != null) {
                if (w!! > 0 && h!! > 0)
                    return w!!.toDouble() / h!!.toDouble()
            }
            return null
        }

}
