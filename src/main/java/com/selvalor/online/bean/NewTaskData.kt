/*
 * Holds task counters and target values as a parcelable record.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize parcels every constructor property; all default to null, so empty construction is
 * allowed.
 */
@Parcelize
data class NewTaskData(
    var limit: Int? = null,
    var progress: String? = null,
    var progressTarget: String? = null,
    var receive: Int? = null,
    var recharge: Int? = null,
    var rechargeTarget: String? = null,
    var unit: String? = null,
    var volume: Int? = null,
    var volumeTarget: String? = null
) : Parcelable
