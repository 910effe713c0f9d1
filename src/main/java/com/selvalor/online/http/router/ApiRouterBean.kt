/*
 * Parcelable route entry that maps an old path, identified by its MD5, to a replacement URL.
 */
package com.selvalor.online.http.router

import android.os.Parcelable
import androidx.annotation.Keep
import com.selvalor.online.base.bean.ErrorBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ApiRouterBean(
    val newUrl: String? = null,
    val oldMd5: String? = null,
    val oldUrl: String? = null
) : ErrorBean(), Parcelable
