/*
 * One page jump entry; iosUrl is typed Any, so it accepts any value type.
 */
package com.selvalor.online.bean

data class PageJumpItemBean(
    var iosUrl: Any? = null,
    var remark: String? = null,
    var type: Int? = null,
    var url: String? = null,
    var urlType: Int? = null
)
