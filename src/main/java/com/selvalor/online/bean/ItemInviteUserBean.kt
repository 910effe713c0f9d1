/*
 * Holds one invited user's record, deserialized by Gson, and serves as a detail row (item type 1,
 * never a header) in an InviteOrderListEntity list alongside summary header rows. Its yearMonth is
 * exposed as dateText, the same field the summary rows expose. The status code drives both
 * enableShowColor and statusShowText, so the two mappings must stay in step.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName

// 邀请用户明细项
// 属性说明：
// areaCode     - 区号
// avatar       - 头像
// country      - 国家
// id          - 记录ID
// nickname    - 昵称
// regTime     - 注册时间
// regTimeStr  - 注册时间格式化字符串
// status      - 状态码(0/1/2/3对应未实名/未充值/未认证/已完成)
// username    - 用户名
// yearMonth   - 对应年月
data class ItemInviteUserBean(
    @SerializedName("area_code")
    val areaCode: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("reg_time")
    val regTime: String? = null,

    @SerializedName("regTimeStr")
    val regTimeStr: String? = null,

    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("yearMonth")
    val yearMonth: String? = null
): InviteOrderListEntity {
    override fun getItemType() = 1

    override val dateText: String?
        get() = yearMonth

    override val isHead: Boolean
        get() = false

    /**
     * Maps status to a color resource id. A null status, or any code outside 0 to 3, yields 0,
     * which is never a valid Android resource id, so a caller using this as a color must handle
     * that case.
     */
    val enableShowColor: Int get() {
        return when (status) {
            0 -> R.color.colorInviteStatusUnRealName
            1 -> R.color.colorInviteStatusNoDeposit
            2 -> R.color.colorInviteStatusUnReal
            3 -> R.color.colorInviteStatusCompleted
            else -> 0
        }
    }
    /**
     * Looks the label up through AppRes on each read. Null or unknown codes fall back to the
     * placeholder string; for example, status 5 gives the placeholder label together with color 0.
     */
    val statusShowText: String get() {
        return when (status) {
            0 -> AppRes.getStringById(R.string.invite_filter_popup_un_real_name)
            1 -> AppRes.getStringById(R.string.invite_filter_popup_no_deposit)
            2 -> AppRes.getStringById(R.string.invite_filter_popup_un_real)
            3 -> AppRes.getStringById(R.string.invite_filter_popup_completed)
            else -> AppRes.getStringById(R.string.placeholder)
        }
    }
}
