/*
 * Holds nullable, mutable buy and sell integers, both null until set.
 */
package com.selvalor.online.bean

data class PositionPercentBean (
    var buy: Int? = null,
    var sell: Int? = null)
