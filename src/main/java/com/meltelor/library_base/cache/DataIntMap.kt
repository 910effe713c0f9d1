/*
 * Parcelable holder for a nullable String-to-Int map; the map reference is fixed once constructed.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataIntMap(val map: HashMap<String, Int>? = null) : Parcelable
