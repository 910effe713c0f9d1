package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用于存储 MMKV中的int数据
 * map：int hashMap数据
 */
@Parcelize data class DataIntMap(val map: HashMap<String, Int>? = null) : Parcelable
