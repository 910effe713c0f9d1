package com.google.common.base

/** Logs the message with the exception appended (see [SharedHelpers.logError]). */
fun G(errorMessage: String, exception: Exception) = SharedHelpers.logError(errorMessage, exception)
