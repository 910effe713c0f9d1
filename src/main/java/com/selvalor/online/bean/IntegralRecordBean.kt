/*
 * Carries a nullable list of ListBean entries, parcelled as one object.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntegralRecordBean(val list: List<ListBean>?) : Parcelable
