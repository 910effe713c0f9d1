package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用于存储 MMKV中的long数据
 * map：long hashMap数据
 */
@Parcelize data class DataLongMap(val map: HashMap<String, Long>? = null) : Parcelable
