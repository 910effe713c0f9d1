package com.google.common.base

import app.analytics.NamedValue
import app.events.EventBus

/** Posts the event of this name (SharedHelpers.postEvent in the form of an extension, kept under this package by the build that shortened it). */
fun String.logMessage() {
    EventBus.post(NamedValue(this))
}
