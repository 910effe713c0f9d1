/*
 * Bundles width, height, path and activity URL as one value.
 */
package com.lib.turms.ui.util

data class ActivityInfoClass(
    val width: Int,
    val height: Int,
    val path: String,
    val activityUrl: String,
) {
    /**
     * The pair's first is width, second is height.
     */
    constructor(
        size: Pair<Int, Int>,
        path: String,
        activityUrl: String,
    ) : this(size.first, size.second, path, activityUrl)
}
