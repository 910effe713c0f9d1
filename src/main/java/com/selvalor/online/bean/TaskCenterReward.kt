/*
 * Holds a reward's name as nullable text, which defaults to null.
 */
package com.selvalor.online.bean

data class TaskCenterReward(
    var name: String? = null,
)
