/*
 * Stores a width and height truncated to Int from any Number pair, so (12.9, 3.2) becomes 12 by 3,
 * with equality and hash over both values.
 */
package com.selvalor.online.utils

class SizeInfo(size: Pair<Number, Number>) {
    val width: Int = size.first.toInt()
    val height: Int = size.second.toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeInfo) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ActivityInfoClass(width=$width, height=$height)"
    }
}
