package com.selvalor.libframework.extraFunction.value

/** The item at [index], or null when the list is null or has no such index. */
fun <T> List<T>?.getItemAt(index: Int): T? = this?.getOrNull(index)

/** The app clock (TimeUtil.now). */
fun now(): Long = TimeUtil.now()
