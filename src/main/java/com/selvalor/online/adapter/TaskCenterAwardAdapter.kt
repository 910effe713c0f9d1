/*
 * Binds one reward row of a task: an icon, a value text followed by the reward name, and a count.
 * The reward type decides whether the value gets a "$" prefix and whether a count is shown. The
 * value part of the text is styled separately from the name, and the whole text is not clickable.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import android.widget.TextView
import app.callbacks.AppDefaultsFunction
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskReward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils

class TaskCenterAwardAdapter: BaseQuickAdapter<NewTaskReward, BaseViewHolder>(R.layout.item_task_center_award) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: NewTaskReward?) {
        if (helper == null) return
        // icon and value text by reward type; count is the number shown beside them
        val name: Pair<String?, String>
        // Left empty for types 2, 3 and 5; setting it even when empty clears a count left over in
        // a recycled row.
        var count = ""
        when(item?.type) {
            // Example: type 1 with value "5" and num "2" shows "$5" and "×2"; type 2 with value
            // "5" shows "5" and no count.
            1 -> {
                name = item?.icon to "\$${item?.value}"
                count = "×${item?.num}"
            }
            2 ->
                name = item?.icon to "${item?.value}"
            3 ->
                name = item?.icon to "\$${item?.value}"
            5 ->
                name = item?.icon to "${item?.value}"
            else -> {
                name = item?.icon to "${item?.value}"
                count = "×${item?.num}"
            }
        }
        helper.getView<ImageView>(R.id.ivTaskCoupon)?.let {
            ScreenHelper.loadImage(it, mContext, name.first, ValueFormatUtils.dp2px(24), ValueFormatUtils.dp2px(24), 0, 0, 112)
        }
        helper.getView<TextView>(R.id.tvTaskCoupon)?.let {
            // Only the value part, name.second, gets the extra styling; the reward name after it
            // keeps the base color, and a null name becomes an empty string.
            AppRes.setClickableSpanText(
                it,
                "${name.second} ${item?.name ?: ""}",
                arrayOf(name.second to AppDefaultsFunction(13)),
                clickable = false,
                color = CommonUtils.getColor(mContext, R.color.colorMineText)
            )
        }
        helper.setText(R.id.tvTaskCouponCount, count)
    }
}
