package com.selvalor.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用于存储 MMKV中的 List数据， 默认传入的对象必须实现了 Parcelable
 * list：通用数组数据
 */
@Parcelize data class DataList<T : Parcelable>( var list: ArrayList<T>? = null) : Parcelable
