/*
 * Describes a step by name, description and imgUrl, each as nullable text.
 */
package com.selvalor.online.bean

data class TaskCenterStep(
    var name: String? = null,
    var description: String? = null,
    var imgUrl: String? = null,
)
