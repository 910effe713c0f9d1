/*
 * Holds a picture's size, URL and silhouette flag, each nullable and null by default, so it can be
 * built with no arguments.
 */
package com.lib.libthirdparty.facebook

import androidx.annotation.Keep
import com.lib.libthirdparty.base.BaseEntity
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DataBean (
    var height: Int? = null,
    var is_silhouette: Boolean? = null,
    var url: String? = null,
    var width: Int? = null
): BaseEntity()
