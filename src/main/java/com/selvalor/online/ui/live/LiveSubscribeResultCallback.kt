/*
 * Applies a subscribe result to the activity: it flips the stored subscribe flag, moves the
 * subscriber count by one, swaps the reserve button text, then rewrites the count label.
 */
package com.selvalor.online.ui.live

import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.asInt
import com.selvalor.online.R
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.resFormat
import com.selvalor.online.utils.extra.resString

class LiveSubscribeResultCallback(
    private val activity: LiveActivity
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // All state changes sit inside this block, so without the reserve button view the flag and
        // count stay unchanged, though the label below is still rewritten.
        activity.findViewById<TextView?>(R.id.stvReserveNow)?.apply {
            // Only 0 counts as subscribed; null or any other code takes the cancel branch. With a
            // count of 5, 0 makes it 6 and 1 makes it 4.
            when (integer) {
                0 -> {
                    activity.markSubscribed()
                    activity.liveInfo?.live?.subscribe = 1
                    activity.subscribeCount = asInt(activity.subscribeCount) + 1
                    text = resString(R.string.reserve_cancel)
                }
                else -> {
                    ToastUtils.show(resString(R.string.reserve_cancel))
                    activity.liveInfo?.live?.subscribe = 0
                    activity.subscribeCount = asInt(activity.subscribeCount) - 1
                    text = resString(R.string.reserve_warn)
                }
            }
        }
        activity.findViewById<TextView?>(R.id.tvReserveCount)?.apply {
            text = resFormat(R.string.quiz_people_count_live, activity.subscribeCount.toString())
        }
    }
}
