/*
 * Wraps a single optional sid string, null unless set.
 */
package com.selvalor.online.bean.request

data class UserCenterInfoRequestBean(
    var sid: String? = null
)
