/*
 * Holds one mutable, nullable key and value pair, both defaulting to null.
 */
package com.selvalor.online.bean

data class PlayAdapterBean(
        var key: String? = null,
        var value: String? = null,
)
