/*
 * Parcelable holder for an optional DataBean, kept from code shrinking by @Keep.
 */
package com.lib.libthirdparty.facebook

import androidx.annotation.Keep

import com.lib.libthirdparty.base.BaseEntity

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PictureBean(
    var data: DataBean? = null
) : BaseEntity()
