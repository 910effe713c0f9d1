/*
 * Describes one task step by name, description, image and click link, written to a Parcel by the
 * Parcelize plugin.
 */
package com.selvalor.online.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class NewTaskStep(
    var clickUrl: String?=null,
    var description: String?=null,
    var imgUrl: String?=null,
    var name: String?=null
) : Parcelable {
    override fun toString(): String {
        return "NewTaskStep(clickUrl=$clickUrl, description=$description, imgUrl=$imgUrl, name=$name)"
    }
}
