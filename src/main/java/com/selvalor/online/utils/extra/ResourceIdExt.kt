package com.selvalor.online.utils.extra

/**
 * The string of a string resource id, for the `R.string.x.getStringById()` form.
 */
@JvmName("getStringByIdOf")
fun Int.getStringById(): String = getStringById(this)

/** The same for the `R.string.x.getString()` form. */
@JvmName("getStringOf")
fun Int.getString(): String = getResString(this)
