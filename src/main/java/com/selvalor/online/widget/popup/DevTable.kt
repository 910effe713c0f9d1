/*
 * Holds one developer-table row, and module defaults to "All" when it is omitted.
 */
package com.selvalor.online.widget.popup

data class DevTable(
    val post: String,
    val name: String?,
    val module: String = "All"
)
