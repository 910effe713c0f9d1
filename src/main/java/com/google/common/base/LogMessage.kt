package com.google.common.base

import android.util.Log

/** The app's debug log of a plain message (kept under this package by the build that shortened it). */
fun String.logMessage() {
    Log.d("AMD", this)
}
