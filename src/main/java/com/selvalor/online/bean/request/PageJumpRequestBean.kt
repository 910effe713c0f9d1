/*
 * Request parameters holding one optional type string, null unless set.
 */
package com.selvalor.online.bean.request

data class PageJumpRequestBean(
    var type: String? = null
)
