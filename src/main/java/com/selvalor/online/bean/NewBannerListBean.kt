/*
 * Parcelable holder for an optional list of IndexBanner entries that is null by default.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBannerListBean(
    var indexBanner: List<IndexBanner>? = null
) : Parcelable
