/*
 * Binds each task row in the task center list: name, logo, an optional help icon, a colored action
 * button, merged reward tags and an optional progress row. convert fills the row's views from the
 * task and calls bindRewards, which folds the task's rewards into one RewardType per reward type
 * and hands that list to a tag adapter. The button colors depend first on the task type, then on
 * its status. The help icon and the action button are registered as child click targets, so
 * handling taps is left to whoever listens on this adapter.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import app.callbacks.SwitchRunnable
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.NewTaskReward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.android.play.core.appupdate.ScreenHelper
import com.google.common.base.SharedHelpers
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions
import java.math.BigDecimal

class TaskCenterAdapter: BaseQuickAdapter<NewTaskBean, BaseViewHolder>(R.layout.item_task_center) {

    /**
     * The id is the row position, so an item's id changes whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /** Merges the rewards by type into tags; a reward without a type ends the binding before the tags are set. */
    fun bindRewards(helper: BaseViewHolder, rewards: List<NewTaskReward>?) {
        val flowLayout = helper.getView<TagFlowLayout>(R.id.tflReward)
        // A null or empty reward list hides the tag area and leaves it with no tags.
        flowLayout?.setVisibility(if (!rewards.isNullOrEmpty())View.VISIBLE else View.GONE)
        flowLayout?.removeAllViews()
        val inflater = LayoutInflater.from(mContext)
        // One entry per reward type, so several rewards of the same type show as one tag; the icon
        // of the first reward seen for a type is the one kept.
        val cache = hashMapOf<Int, RewardType>()
        rewards?.forEach {
            val type = it.type ?: return
            val rewardTag = cache[type] ?: RewardType(type = type, icon = it.icon)
            // types 2, 3 and 5 add up their value, all others add up their count
            when(type) {
                // Example: two type 2 rewards with values "1.5" and "2" give one tag with amount
                // 3.5, while two type 1 rewards with nums "1" and "2" give one tag with num 3;
                // text that does not parse counts as 0.
                2,
                3,
                5 -> rewardTag.amount = rewardTag.amount.add(ValueFormatUtils.parseBigDecimalOrDefault(it.value, 0.0))
                else -> rewardTag.num += ValueFormatUtils.parseIntOrDefault(it.num, 0)
            }
            cache[type] = rewardTag
        }
        // The tag order follows the hash map's iteration order, not the order of the rewards.
        val diffRewards = arrayListOf<RewardType>()
        diffRewards.addAll(cache.values)
        flowLayout?.adapter = RewardTagAdapter(diffRewards, inflater, flowLayout, this)
    }

    override fun convert(helper: BaseViewHolder?, item: NewTaskBean?) {
        if (helper == null) return
        helper?.setText(R.id.tvTaskName, item?.name)
        ScreenHelper.loadImage(helper?.getView(R.id.ivTask), mContext, item?.logo, ValueFormatUtils.dp2px(42), ValueFormatUtils.dp2px(42), R.drawable.shape_oval_placeholder, 0, 96)
        val ivTaskWhat = helper?.getView<ImageView>(R.id.ivTaskWhat)
        when (item?.type) {
            // Only task types 18 and 29 show the help icon; the icon is hidden for every other
            // type, so a recycled row does not keep it.
            18 -> ivTaskWhat?.let { ViewExtensions.show(it) }
            29 -> ivTaskWhat?.let { ViewExtensions.show(it) }
            else -> ivTaskWhat?.let { ViewExtensions.setGone(it) }
        }

        val stvTaskFinish = helper?.getView<SuperTextView>(R.id.stvTaskFinish)
        stvTaskFinish?.apply {
            setText(item?.clickName)
            // Type 18 gets the gray button whatever its status; otherwise status 0 is green, 1 and
            // 3 are yellow, and 2 or any other value is gray.
            if (item?.type == 18) {
                setShaderStartColor(ResourceUtils.getColor(R.color.colorTaskGrayLeft, mContext))
                setShaderEndColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
                setPressBgColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
            } else when (item?.status) {
                0 -> {
                    setShaderStartColor(ResourceUtils.getColor(R.color.colorTaskGreenLeft, mContext))
                    setShaderEndColor(ResourceUtils.getColor(R.color.colorTaskGreenRight, mContext))
                    setPressBgColor(ResourceUtils.getColor(R.color.colorTaskGreenRight, mContext))
                }
                1, 3 -> {
                    setShaderStartColor(ResourceUtils.getColor(R.color.colorTaskYellowLeft, mContext))
                    setShaderEndColor(ResourceUtils.getColor(R.color.colorTaskYellowRight, mContext))
                    setPressBgColor(ResourceUtils.getColor(R.color.colorTaskYellowRight, mContext))
                }
                2 -> {
                    setShaderStartColor(ResourceUtils.getColor(R.color.colorTaskGrayLeft, mContext))
                    setShaderEndColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
                    setPressBgColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
                }
                else -> {
                    setShaderStartColor(ResourceUtils.getColor(R.color.colorTaskGrayLeft, mContext))
                    setShaderEndColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
                    setPressBgColor(ResourceUtils.getColor(R.color.colorTaskGrayRight, mContext))
                }
            }
            // Queued on the view's message queue, so it runs on the UI thread after this binding
            // returns.
            post(SwitchRunnable(this, 16))
        }
        bindRewards(helper, item?.rewards)

        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
        val progress = helper.getView<ProgressBar>(R.id.progress)
        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
        // A missing data object or an empty target hides the whole progress row.
        if (item?.data?.progressTarget.isNullOrEmpty()) {
            llProgress?.let { ViewExtensions.setGone(it) }
        } else {
            try {
                llProgress?.let { ViewExtensions.show(it) }
                val unit = item?.data?.unit.orEmpty()
                // A unit equal to "$" after trimming goes before the numbers, for example "$
                // 3/10"; any other unit follows them, as in "3/10 " plus the unit.
                tvProgress?.text = if (unit.trim() == "\$") {
                    "$unit ${item?.data?.progress}/${item?.data?.progressTarget}"
                }else {
                    "${item?.data?.progress}/${item?.data?.progressTarget} $unit"
                }
                // Percent is progress over target times 100, truncated; progress "3" and target
                // "10" give 30, and text that does not parse counts as 0.0.
                progress?.progress = (ValueFormatUtils.parseDoubleOrDefault(item?.data?.progress, 0.0) / ValueFormatUtils.parseDoubleOrDefault(item?.data?.progressTarget, 0.0) * 100).toInt()
            }catch (e: Exception) {
                // A failure is only logged, and the progress row stays visible with whatever was
                // set before the exception.
                SharedHelpers.logError("Exception:", e)
            }
        }
        // Registering these ids sends taps on the help icon and the action button to the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.ivTaskWhat)
        helper.addOnClickListener(R.id.stvTaskFinish)
    }

    /**
     * Holds one merged reward tag. num is summed for count-based types, and amount is summed for
     * types 2, 3 and 5.
     */
    @Keep
    data class RewardType(
        var type: Int,
        var num: Int = 0,
        var amount: BigDecimal = BigDecimal.ZERO,
        var icon: String?
    )

    companion object{
        /**
         * Exposes the adapter's mContext as a read-only property wherever this companion's
         * extension is in scope.
         */
        val TaskCenterAdapter.context: Context
            get() = this.mContext
    }
}
