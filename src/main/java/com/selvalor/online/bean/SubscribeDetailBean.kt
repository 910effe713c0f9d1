/*
 * Parcelable response bean wrapping a nullable, mutable list of possibly-null detail items;
 * toString prints only that list.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.meltelor.library_base.network.response.ErrorBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeDetailBean(var list: MutableList<SubscribeDetailItemBean?>? = null) : ErrorBean(), Parcelable {
    override fun toString(): String {
        return "SubscribeDetailBean(list=$list)"
    }
}
