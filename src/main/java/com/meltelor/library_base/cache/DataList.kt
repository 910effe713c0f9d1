/*
 * Generic nullable list holder; T must itself be Parcelable so each element can be written to the
 * parcel.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataList<T : Parcelable>(var list: ArrayList<T>? = null) : Parcelable
