/*
 * Five fixed tab constants; the enum is Serializable, so any value can be serialized.
 */
package com.selvalor.online.bean.enums

import java.io.Serializable

enum class TabEnum : Serializable {
    HOME,
    PRICE,
    POSITION,
    FIND,
    MINE
}
