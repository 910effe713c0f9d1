/*
 * Describes one task-center entry, with nested data, reward and step objects, as a mutable record.
 */
package com.selvalor.online.bean

/**
 * Without SerializedName annotations, Gson must find JSON keys exactly matching property names
 * such as imgUrl and stepList; absent keys stay null.
 */
data class TaskCenter(
    var data: TaskCenterData? = null,
    var id: Int? = null,
    var name: String? = null,
    var imgUrl: String? = null,
    var description: String? = null,
    var reward: TaskCenterReward? = null,
    var stepList: List<TaskCenterStep>? = null,
    var status: Int? = null,
    var clickUrl: String? = null,
    var type: Int? = null,
    var clickName: String? = null
)
