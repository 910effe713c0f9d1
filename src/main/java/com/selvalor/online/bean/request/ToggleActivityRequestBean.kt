/*
 * Data holder for three optional integer ids, each defaulting to null.
 */
package com.selvalor.online.bean.request

data class ToggleActivityRequestBean(
    var activityId: Int? = null,
    var liveId: Int? = null,
    var configId: Int? = null
) {
}
