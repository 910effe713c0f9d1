/*
 * Mutable holder of a Record list beside the current, size and total Ints, all null by default.
 */
package com.selvalor.online.bean

data class WinnerList(
    var current: Int? = null,
    var records: List<Record>? = null,
    var size: Int? = null,
    var total: Int? = null
) {
    override fun toString(): String = "WinnerList(current=$current, records=$records, size=$size, total=$total)"
}
