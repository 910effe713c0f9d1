/*
 * Wraps a nullable list of TaskBanner items, which stays null until assigned.
 */
package com.meltelor.library_base.bean

data class TaskBannerBean(
    var list: List<TaskBanner>? = null
)
