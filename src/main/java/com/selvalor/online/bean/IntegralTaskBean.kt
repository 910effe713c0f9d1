/*
 * Holds one task with all fields nullable; IntegralTaskAdapter shows name and remark, and status
 * chooses image or finishImage.
 */
package com.selvalor.online.bean

data class IntegralTaskBean(
        val id: Int?,
        /**
         * 积分
         */
        val integral: Int?,
        val name: String?,

        val remark: String?,
        /**
         * 0未完成  1已完成  2已领取
         */
        val status: Int?,
        val type: Int?,
        val repeat: Int?,
        val image: String?,
        val finishImage: String?
) {

}
