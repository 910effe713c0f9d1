/*
 * Parcelable holder for a nullable String-to-Long map, fixed after construction and null by
 * default.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataLongMap(val map: HashMap<String, Long>? = null) : Parcelable
