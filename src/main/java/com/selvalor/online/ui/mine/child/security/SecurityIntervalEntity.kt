/*
 * Holds one interval choice: its display label and duration in milliseconds.
 */
package com.selvalor.online.ui.mine.child.security

data class SecurityIntervalEntity(
    val text: String,
    val time: Long,
)
