/*
 * Pairs each red/green up-down colouring mode with a stored Int code, 0 or 1.
 */
package com.meltelor.library_base.enums

enum class GreenRedMode(val type:Int) {
    RED_UP_GREEN_DOWN(0),
    GREEN_UP_RED_DOWN(1),
}
