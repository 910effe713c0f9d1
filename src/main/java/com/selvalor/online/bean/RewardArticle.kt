/*
 * Holds nullable reward count, amount, its string form and reward list, all defaulting to null.
 */
package com.selvalor.online.bean

data class RewardArticle(
    var rewardCount: Int? = null,
    var rewardAmt: Int? = null,
    var rewardList: List<Reward>? = null,
    var rewardAmtStr: String? = null,
)
