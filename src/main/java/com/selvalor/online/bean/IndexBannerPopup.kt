/*
 * Pairs a Banner with its Config; both are mutable and null by default, and the pair is
 * Parcelable.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexBannerPopup(
    var banner: Banner? = null,
    var config: Config? = null
) : Parcelable
