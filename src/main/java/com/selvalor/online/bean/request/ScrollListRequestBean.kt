/*
 * Holds three optional integer IDs, each defaulting to null when omitted.
 */
package com.selvalor.online.bean.request

data class ScrollListRequestBean(var liveId: Int? = null,
                                 var configId: Int? = null,
                                 var activityId: Int? = null) {
}
