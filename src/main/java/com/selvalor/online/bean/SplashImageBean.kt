/*
 * Parcelable holder for a splash image's size and URLs, with a derived width-to-height ratio that
 * is kept out of the parcel.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SplashImageBean(var w: Int? = null, var h: Int? = null, var url: String? = null, var androidUrl: String? = null) : Parcelable {
    @IgnoredOnParcel
    val ratio: Double?
        get() {
            val w = w
            if (w != null) {
                val h = h
                // Null unless both sides are positive; 1080 by 1920 gives 0.5625.
                if (h != null && w > 0 && h > 0) {
                    return w.toDouble() / h
                }
            }
            return null
        }
}
