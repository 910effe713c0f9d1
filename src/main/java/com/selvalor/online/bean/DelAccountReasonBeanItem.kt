/*
 * Holds a nullable title and a nullable integer type, both defaulting to null.
 */
package com.selvalor.online.bean

data class DelAccountReasonBeanItem(
    var title: String? = null,
    var type: Int? = null
)
