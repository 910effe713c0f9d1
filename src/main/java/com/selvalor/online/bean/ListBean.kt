/*
 * Describes one entry with an integral amount, type, status, timestamps, task and shop ids, and an
 * image, all passable between Android components.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, and every property is nullable.
 */
@Parcelize
data class ListBean(
    val created_at: String?,
    val expire_at: String?,
    val id: Int?,
    val integral: Int?,
    val integral_task_id: String?,
    val remark: String?,
    val type: Int?,
    val uid: Int?,
    val app_shop_records_id: String?,
    val package_name: String?,
    val shop_goods_id: String?,
    val task_name: String?,
    val status: Int?,
    val image : String?
) : Parcelable
