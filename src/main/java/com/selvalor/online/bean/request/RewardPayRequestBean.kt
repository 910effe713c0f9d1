/*
 * Carries article ID, channel, currency and reward amount; the amount is a string.
 */
package com.selvalor.online.bean.request

data class RewardPayRequestBean(var articleId: Int? = null,
                                var channel: String? = null,
                                var currency: String? = null ,
                                var rewardAmt: String? = null) {
}
