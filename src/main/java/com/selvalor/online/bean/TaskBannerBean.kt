/*
 * Wraps a nullable mutable list of TaskBanner entries, null by default.
 */
package com.selvalor.online.bean

data class TaskBannerBean(var list: MutableList<TaskBanner>? = null)
