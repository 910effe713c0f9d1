/*
 * Holds one nullable image URL, parcelable for passing through Android Bundles.
 */
package com.selvalor.online.ui.community.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageUrlJson(
    var imgUrl: String? = null,
):Parcelable
