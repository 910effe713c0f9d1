package com.selvalor.online.ui.live

import com.selvalor.online.bean.SingleList
import kotlinx.coroutines.delay

/**
 * 单件奖励进度条
 */
suspend fun LiveRewardActivity.singleListProgress(
    singleList: List<SingleList?>?,
    duration: Int,
    singleCondition: Int
) {
    var progress = 0.0
    // Percent added per second. For example, a condition of 60 adds about 1.67 each tick and
    // reaches 100 after 60 ticks.
    val currentSecondProgress = 100.0 / singleCondition
    var currentIndex = 0
    // duration never changes inside the loop, so it ends only when countdownJob is cancelled; the
    // cancel takes effect at the next delay.
    while (duration <= singleCondition) {
        delay(1 * 1000L)
        progress += currentSecondProgress
        binding.pbLiveRewardDuration.setProgress(progress.toInt())
        singleList?.firstOrNull {
            currentIndex * 100 <= progress.toInt()
        }?.let {
            currentIndex++
            initData()
            countdownJob?.cancel()
        }
    }
    countdownJob?.cancel()
}
