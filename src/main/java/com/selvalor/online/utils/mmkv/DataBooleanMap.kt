package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用于存储 MMKV中的 boolean 数据
 * map：boolean hashMap数据
 */
@Parcelize
data class DataBooleanMap(
    private val map: HashMap<String, Boolean>? = null
) : Parcelable
