package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 存储String列表 用于存储 MMKV中的 String 数据
 * list：String 数组数据
 */
@Parcelize data class DataStringList(var list: ArrayList<String>? = null) : Parcelable
