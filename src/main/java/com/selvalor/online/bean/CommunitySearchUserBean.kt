/*
 * Nullable lastID and user list, parcelable and extending ErrorBean like the article search
 * result.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.meltelor.library_base.network.response.ErrorBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommunitySearchUserBean(
        var lastID: Int? = null,
        var userList: List<User>? = null
) : ErrorBean(), Parcelable {

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
