/*
 * Combines a background image reference and a list of NewTaskBean entries, extending ErrorBean
 * while staying parcelable.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.meltelor.library_base.network.response.ErrorBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskListBean(
        var backgroundImage: String? = null,
        var tasks: List<NewTaskBean>? = null,
) : ErrorBean(), Parcelable
