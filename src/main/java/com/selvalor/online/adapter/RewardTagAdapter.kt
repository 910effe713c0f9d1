/*
 * Builds one tag view per reward for a TagFlowLayout: each view is inflated from item_task_reward
 * and shows the reward's icon, loaded 18 dp square, beside a label that is either a signed amount
 * or a count with a multiplication sign.
 */
package com.selvalor.online.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.adapter.TaskCenterAdapter.RewardType
import com.google.android.play.core.appupdate.ScreenHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayList

class RewardTagAdapter(
    list: ArrayList<RewardType>,
    val inflater: LayoutInflater,
    val tagLayout: TagFlowLayout,
    val taskAdapter: TaskCenterAdapter,
) : TagAdapter<RewardType>(list) {
    override fun getView(parent: FlowLayout, position: Int, reward: RewardType): View {
        // attachToRoot is false because the flow layout adds the returned view itself.
        val view = inflater.inflate(R.layout.item_task_reward, tagLayout, false)
        val iconSize = 18
        val resId: String?
        val resNum: String
        // Types 2, 3 and 5 show an amount, all others a count.
        when (reward.type) {
            2, 3, 5 -> {
                resId = reward.icon
                val amount = reward.amount
                // Zero becomes plain "0" and other amounts lose trailing zeros, so 5.50 shows
                // "+5.5" and 0.00 shows "+0".
                resNum = "+" + (if (amount.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else amount.stripTrailingZeros())
                    .toPlainString()
            }

            6 -> {
                resId = reward.icon
                // Counts put the number first, so num 3 shows "3×".
                resNum = "${reward.num}×"
            }

            else -> {
                resId = reward.icon
                resNum = "${reward.num}×"
            }
        }
        // Both views are looked up with safe calls, so a layout lacking either one just skips that
        // part.
        view.findViewById<ImageView>(R.id.ivTaskType)?.let { imageView ->
            ScreenHelper.loadImage(
                imageView,
                imageView.context,
                resId,
                ValueFormatUtils.dp2px(iconSize),
                ValueFormatUtils.dp2px(iconSize),
                0,
                0,
                112
            )
        }
        view.findViewById<TextView>(R.id.tvTaskCount)?.let { textView ->
            textView.text = resNum
        }
        return view
    }
}
