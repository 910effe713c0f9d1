/*
 * Wraps a nullable String-to-Boolean map so @Parcelize can generate its parceling code.
 */
package com.meltelor.library_base.cache

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBooleanMap(val map: HashMap<String, Boolean>? = null) : Parcelable
