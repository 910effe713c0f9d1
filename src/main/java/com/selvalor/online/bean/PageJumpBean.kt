/*
 * Wraps a mutable, nullable list of page jump items, null until set.
 */
package com.selvalor.online.bean

data class PageJumpBean(
    var list: MutableList<PageJumpItemBean>? =null
)
