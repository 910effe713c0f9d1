package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 存储int列表 用于存储 MMKV中的 int 数据
 * list：int 数组数据
 */
@Parcelize
data class DataIntList(var list: ArrayList<Int>? = null) : Parcelable
