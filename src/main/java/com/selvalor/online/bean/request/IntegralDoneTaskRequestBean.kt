/*
 * Both taskId and taskType are required non-null ints with no defaults.
 */
package com.selvalor.online.bean.request

data class IntegralDoneTaskRequestBean(
    var taskId: Int, var taskType: Int
)
