/*
 * Holds a task record (nullable text fields, an id, status, type and category codes, and lists of
 * rewards, steps and pops) as a Parcelable value that Android components can pass in an Intent or
 * Bundle.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskBean(
    var clickUrl: String? = null,
    var clickName: String? = null,
    var data: NewTaskData? = null,
    var description: String? = null,
    var popSummary: String? = null,
    var id: Long? = null,
    var imgUrl: String? = null,
    var logo: String? = null,
    var name: String? = null,
    var popTitle: String? = null,
    var rewards: List<NewTaskReward>? = null,
    var status: Int? = null,
    var stepList: List<NewTaskStep?>? = null,
    var pops: List<NewTaskPops?>? = null,
    var type: Int? = null,
    var category: Int? = null,
    var activedTip: String? = null,
) : Parcelable
