@file:JvmName("ValueExt")

package io.reactivex.internal.observers

import java.math.BigDecimal

// Extension forms of the g_2 value helpers, for the Kotlin callers that import them by name.

fun Any?.y(): Int = g_2.y(this)

fun Any?.d0(default: Int): Int = g_2.d0(this, default)

fun Any?.e0(): Int = g_2.e0(this)

fun Any?.z(): Long = g_2.z(this)

fun Any?.h0(): Long = g_2.h0(this)

fun Any?.longValue(): Long = g_2.z(this)

fun Any?.f0(default: Long): Long = g_2.f0(this, default)

fun Any?.x(): Double = g_2.x(this)

fun Any?.c0(): Float = g_2.c0(this)

fun Any?.Y(default: Double): Double = g_2.Y(this, default)

fun Any?.value(default: Double): Double = g_2.Y(this, default)

fun Any?.V(default: Double): BigDecimal = g_2.V(this, default)

fun Any?.X(): BigDecimal = g_2.X(this)

fun Any?.S(digits: Int = 2, type: Int = 2): String = g_2.S(this, digits, type)

fun Any?.Q(digits: Int): String = g_2.Q(this, digits)

/** dp to whole pixels. */
fun Number.v(): Int = g_2.v(this)

/** dp to whole pixels, in property form (`12.v`). */
val Number.v: Int get() = g_2.v(this)

/** dp to whole pixels. */
val Number.size: Int get() = g_2.v(this)

/** sp to whole pixels. */
val Number.D: Int get() = g_2.D(this)

/** Info log of this text under [tag]. */
fun String?.i(tag: String) = g_2.i(tag, this)

/** Error log of this text. */
fun String?.j() = g_2.j(this)

/** Debug log. */
fun h(message: String?) = g_2.h(message)
