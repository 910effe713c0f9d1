package com.fasterxml.jackson.annotation

// Receiver form of the AppRes string helper, for the Kotlin callers that write R.string.x.getFormattedString(...).

/** The string resource with this id, with [args] filled in. */
fun Int.getFormattedString(vararg args: Any?): String = AppRes.getFormattedString(this, *args)
