/*
 * Parcelable wrapper for AuthTriggerConfig entries, where the list and each entry may be null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthTriggerConfigBean(
    val configList: List<AuthTriggerConfig?>? = null
) : ErrorBean(), Parcelable
