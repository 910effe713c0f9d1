package com.fasterxml.jackson.annotation

// Receiver forms of the c_2 string helpers, for the Kotlin callers that write R.string.x.A().

/** The string resource with this id. */
fun Int.A(): String = c_2.A(this)

/** The string resource with this id, with [args] filled in. */
fun Int.B(vararg args: Any?): String = c_2.B(this, *args)
