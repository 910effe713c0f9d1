package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class ActivityInfoBean(
    //活动链接
    val url: String?,
    //图片的宽
    val width: Int?,
    //图片的高
    val height: Int?,
    //活动跳转链接
    val activityUrl: String?,
    //活动条件文字
    val activityInputContent: String?,
    //活动类型
    val activityType: Int?
    ) : Serializable {
    companion object {
        /**
         * Built under the host app's names: the activity name is the condition text; status,
         * extra and flag have no field here, and there is no image.
         */
        operator fun invoke(
            activityName: String?,
            activityType: Int?,
            activityStatus: Int?,
            activityUrl: String?,
            activityExtra: String?,
            activityFlag: Int?,
        ) = ActivityInfoBean(null, null, null, activityUrl, activityName, activityType)
    }
}
