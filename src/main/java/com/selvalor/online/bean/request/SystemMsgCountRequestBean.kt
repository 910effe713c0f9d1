/*
 * Mutable data holder for one nullable uniqueId string, null by default.
 */
package com.selvalor.online.bean.request

data class SystemMsgCountRequestBean(
    /**
     * 设备唯一ID
     */
    var uniqueId : String? = null
)
