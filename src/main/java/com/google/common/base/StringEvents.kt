package com.google.common.base

/** Posts this text as a bus event name (see [SharedHelpers.postEvent]). */
fun String.postEvent() = SharedHelpers.postEvent(this)
