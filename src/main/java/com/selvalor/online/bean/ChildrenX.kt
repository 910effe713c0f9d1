/*
 * Mirrors Children's fields, but children here is a single nullable string, not a list.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChildrenX(
    var children: String? = null,
    var emoji: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var phonecode: String? = null
) : Parcelable
