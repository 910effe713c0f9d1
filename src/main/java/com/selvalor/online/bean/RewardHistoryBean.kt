/*
 * Adds an optional RewardArticle, null by default, to the fields inherited from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class RewardHistoryBean(
    var article: RewardArticle? = null,
) : ErrorBean()
