/*
 * Parcelable route entry pairing an old URL and its MD5 with a new URL, where every field may be
 * null.
 */
package com.meltelor.library_base.network.router

import android.os.Parcelable
import androidx.annotation.Keep
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ApiRouterBean(
    val newUrl: String? = null,
    val oldMd5: String? = null,
    val oldUrl: String? = null
) : ErrorBean(), Parcelable
