/*
 * Extension properties whose getters log the receiver through LogUtil each time they are read, and
 * do nothing for a null receiver.
 */
@file:JvmName("LogUtilKt")

package com.lib.turms.main.util

val String?.logE: Unit get() { this?.let { LogUtil.e(it) } }
val String?.logW: Unit get() { this?.let { LogUtil.w(it) } }
val String?.logWTF: Unit get() { this?.let { LogUtil.wtf(it) } }
val String?.logV: Unit get() { this?.let { LogUtil.v(it) } }

/**
 * A Throwable matches the Any overloads, not e(Exception?), so only its string form is logged.
 */
val Throwable?.logE: Unit get() { this?.let { LogUtil.e(it) } }
val Throwable?.logW: Unit get() { this?.let { LogUtil.w(it) } }
val Throwable?.logWTF: Unit get() { this?.let { LogUtil.wtf(it) } }
