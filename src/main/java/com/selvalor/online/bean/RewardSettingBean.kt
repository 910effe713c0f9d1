/*
 * Adds nullable channel list and user reward detail, defaulting to null, to ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class RewardSettingBean(
    var channels: List<Channel>? = null,
    var userDetail: UserRewardDetail? = null,
) : ErrorBean()
