/*
 * Wraps an optional list of ExternalApp records, so callers must handle both null and empty lists.
 */
package com.selvalor.online.bean

data class ExternalAppListBean(
    var list: List<ExternalApp>? = null
)
