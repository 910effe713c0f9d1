/*
 * Fills the duration reward section from a list of tiers and the user's current progress value. It
 * binds the list to the grid adapter with a tap listener. It puts the sum of the tier values and
 * the last tier's condition, formatted as time, into the summary text. It fills a progress bar
 * that gives each tier 100 units, then restarts the countdown coroutine.
 */
package com.selvalor.online.ui.live

import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.bean.SingleList
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.filter.CollectionUtils
import app.util.view.setGridAdapter
import util.TimeFormatUtils
class SingleListInitAction(
    private val activity: LiveRewardActivity,
    private val list: List<SingleList?>?,
    private val currentCondition: Int
) : Function0<Unit> {

    override fun invoke() {
        // A null or empty list hides the whole section, but the remaining steps still run.
        activity.binding.layoutDurationList.isVisible = !list.isNullOrEmpty()

        activity.binding.titleDuration.text = AppRes.getStringById(R.string.live_reward_duration_title)

        activity.binding.rvDuration.setGridAdapter(
            activity.countLayoutLazy.value,
            ValueFormatUtils.toInt(list?.size)
        )

        activity.countLayoutLazy.value.setNewData(list)

        activity.countLayoutLazy.value.setOnItemClickListener(LiveRewardClickListener(activity, 0))

        var totalTemp = 0.0
        var reachedCondition = 0
        // 进度条进度，每完成一档加100
        val progress = Ref.DoubleRef()
        // 倒计时从此档位继续
        val levelNum = Ref.IntRef()
        levelNum.element = 1

        if (list != null) {
            var index = 0
            list.forEachIndexed { position, item ->
                totalTemp = ValueFormatUtils.parseDoubleOrDefault(item?.value, 0.0) + totalTemp

                // 前面的档位都已完成时才计算
                if (progress.element == 100.0 * position) {
                    val itemCondition = ValueFormatUtils.toInt(item?.condition)
                    if (currentCondition >= itemCondition) {
                        // 完成当前档位
                        progress.element += 100
                        // index holds the condition of the last completed tier, and the partial
                        // formula below uses it as its starting point.
                        index = itemCondition
                    } else {
                        // Worked case: the previous tier's condition is 20, this second tier's is
                        // 60 and currentCondition is 30. That adds 100*(10/40)=25, so a bar over
                        // three tiers reads 125 of 300. Later tiers then fail the equality check
                        // above and add nothing.
                        progress.element += (100 * ((currentCondition - index).toDouble() / (itemCondition - index).toDouble())).toInt()
                        index = itemCondition - index
                        levelNum.element = position + 1
                    }
                }
            }
            reachedCondition = index
        }

        // The last tier's condition is the full target. It is shown as formatted time and passed
        // to the countdown.
        val itemLast = if (list != null) CollectionUtils.getOrNullSafe(list.size - 1, list) else null
        val listValueTotal: Double = totalTemp
        val condition: Int = ValueFormatUtils.toInt(itemLast?.condition)
        val params = arrayOf(listValueTotal.toString(), TimeFormatUtils.formatTime(condition))

        activity.binding.contentDuration.text = AppRes.getFormattedString(R.string.live_reward_duration_content, *params)

        //计算进度
        activity.binding.pbDuration.max = ValueFormatUtils.toInt(list?.size) * 100
        activity.binding.pbDuration.progress = progress.element.toInt()

        val interval = 100.0 / reachedCondition

        // Cancelling the stored job first means a repeated invoke does not leave an earlier
        // countdown running alongside the new one on the main thread.
        activity.countdownJob?.cancel()
        activity.countdownJob = GlobalScope.launch(Dispatchers.Main) {
            activity.singleListProgress(list, currentCondition, condition)
        }
    }
}
