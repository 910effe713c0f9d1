/*
 * Null-safe extension properties that log a string or throwable through LogUtil when read; on null
 * they log nothing and yield Unit.
 */
package com.lib.socket.util

val Throwable?.logE: Unit inline get() { this?.let { LogUtil.e(it) } }

val String?.logV: Unit inline get() { this?.let { LogUtil.v(this) } }

val String?.logW: Unit inline get() { this?.let { LogUtil.w(this) } }

val String?.logWTF: Unit inline get() { this?.let { LogUtil.wtf(this) } }

val String?.logE: Unit inline get() { this?.let { LogUtil.e(this) } }

val Throwable?.logWTF: Unit inline get() { this?.let { LogUtil.wtf(it) } }
