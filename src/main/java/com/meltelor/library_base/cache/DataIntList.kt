/*
 * Wraps a nullable Int list in a Parcelable; the list stays reassignable (var) and is null when
 * omitted.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataIntList(var list: ArrayList<Int>? = null) : Parcelable
