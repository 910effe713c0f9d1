/*
 * Maps each priority letter to a fixed integer level, V=2 through A=7.
 */
package com.jalsalin.okhttploginterceptor

enum class Priority(private val priority: Int) {
    V(2),
    D(3),
    I(4),
    W(5),
    E(6),
    A(7);

    fun toInt() = priority
}
