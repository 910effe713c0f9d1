/*
 * Holds an image's width, height and path, and can also be built from a (width, height) pair.
 */
package com.lib.turms.ui.util

data class ImageInfoClass(
    val width: Int,
    val height: Int,
    val path: String
) {
    constructor(
        size: Pair<Int, Int>,
        path: String
    ) : this(size.first, size.second, path)
}
