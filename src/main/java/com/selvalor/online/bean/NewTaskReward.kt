/*
 * Carries one reward's fields as nullable values with null defaults; the Parcelize plugin makes it
 * Parcelable so it fits into a Bundle.
 */
package com.selvalor.online.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The plugin generates CREATOR, so lint's missing-creator warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class NewTaskReward(
    var id: Int?=null, var name: String?=null, var num: String?=null, var value: String?=null,
    var type: Int?=null, var icon: String?=null
) : Parcelable {
    override fun toString(): String {
        return "NewTaskReward(id=$id, name=$name, num=$num, value=$value, type=$type, icon=$icon)"
    }
}
