/*
 * Parcelable holder for an entry with id, name, emoji, phonecode and a nested ChildrenX list.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Children(
    var children: List<ChildrenX>? = null,
    var emoji: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var phonecode: String? = null
) : Parcelable
