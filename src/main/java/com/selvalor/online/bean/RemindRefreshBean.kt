package com.selvalor.online.bean

/**
 * The demo account reminder of the mine page: the days the demo account has left, how often a
 * real account was applied for, and from how many days left (remindDays) the reminder shows.
 */
data class RemindRefreshBean(
    var remainingDays: Int? = null,
    var applyCount: Int? = null,
    var remindDays: String? = null
)
