/*
 * The list parameter has no default, so callers must pass it, possibly null.
 */
package com.selvalor.online.bean

data class DelAccountReasonBean(var list: MutableList<DelAccountReasonBeanItem>?)
