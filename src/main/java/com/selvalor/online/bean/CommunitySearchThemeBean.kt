/*
 * Nullable article list, lastID and id list, made parcelable and extending ErrorBean.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.meltelor.library_base.network.response.ErrorBean

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only these constructor properties, so state inherited from ErrorBean is not
 * parceled.
 */
@Parcelize
data class CommunitySearchThemeBean(
        var article: List<Article>? = null,
        var lastID: Int? = null,
        var idList: List<Int>? = null
) : ErrorBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
