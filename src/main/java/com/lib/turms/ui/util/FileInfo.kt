/*
 * Pairs a file path with its size, compared by both values.
 */
package com.lib.turms.ui.util

data class FileInfo(
    val path: String,
    val size: Long
)
