/*
 * Parcelable holder for a reassignable, nullable String list that is null when no list is given.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataStringList(var list: ArrayList<String>? = null) : Parcelable
