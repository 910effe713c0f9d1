/*
 * Groups an optional Report and an optional Video, both null by default.
 */
package com.selvalor.online.bean

data class MoreAuthConfigBean(
        var report: Report? = null,
        var video: Video? = null
)
