package com.google.common.base

/** Posts this text as a bus event name (see [c_2.F]). */
fun String.F() = c_2.F(this)
