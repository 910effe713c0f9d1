/*
 * Parcelable record of one trigger setting whose fields all default to null, extending ErrorBean.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthTriggerConfig(
    val allowSkip: Int? = null,
    val amount: String? = null,
    val amountType: Int? = null,
    val location: Int? = null,
    val type: Int? = null,
    val status: Int? = null
) : ErrorBean(), Parcelable
