package com.google.common.base

/** Logs the message with the exception appended (see [c_2.G]). */
fun G(errorMessage: String, exception: Exception) = c_2.G(errorMessage, exception)
