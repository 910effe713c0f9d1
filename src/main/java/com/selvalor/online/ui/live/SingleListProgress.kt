package com.selvalor.online.ui.live

import com.selvalor.online.bean.SingleList
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.delay

/**
 * 单件奖励进度条
 */
suspend fun LiveRewardActivity.singleListProgress(
    singleList: List<SingleList?>?,
    duration: Int,
    singleCondition: Int
) {
    // The tier in progress is the first whose condition is not reached yet; with none left
    // there is nothing to count.
    val list = singleList ?: return
    val tier = list.indexOfFirst { ValueFormatUtils.toInt(it?.condition) > duration }
    if (tier < 0 || duration > singleCondition) {
        countdownJob?.cancel()
        return
    }
    // The bar goes on from where SingleListInitAction left it: 100 per finished tier plus the
    // share of the gap from the previous tier's condition to this one's.
    val start = if (tier == 0) 0 else ValueFormatUtils.toInt(list[tier - 1]?.condition)
    val end = ValueFormatUtils.toInt(list[tier]?.condition)
    var current = duration
    while (current < end) {
        delay(1 * 1000L)
        current++
        binding.pbLiveRewardDuration.setProgress(tier * 100 + 100 * (current - start) / (end - start))
    }
    // The tier is reached: reload so its reward can be claimed.
    initData()
    countdownJob?.cancel()
}
