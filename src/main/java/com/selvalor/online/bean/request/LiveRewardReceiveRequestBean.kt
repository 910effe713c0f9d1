/*
 * Names the live, task and type of a reward receive.
 */
package com.selvalor.online.bean.request

data class LiveRewardReceiveRequestBean(
    var liveId: Int?,
    var taskId: Int?,
    var type: Int?
)
