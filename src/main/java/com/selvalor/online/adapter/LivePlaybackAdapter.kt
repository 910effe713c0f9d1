/*
 * Binds each HistoryRecord into one playback row. The anchor avatar and the cover image are loaded
 * through GlideUtils using the Context given at construction. The theme is shown as the message,
 * and the start time is formatted for display.
 */
package com.selvalor.online.adapter

import android.content.Context

import com.selvalor.libframework.extraFunction.value.intToLong
import com.selvalor.libframework.extraFunction.value.stringToLong
import com.selvalor.online.R
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LivePlaybackAdapter constructor(
    private val context: Context
) : BaseQuickAdapter<HistoryRecord, BaseViewHolder>(R.layout.item_live_playback) {

    /**
     * The id is the row position converted with intToLong, so it follows the index rather than the
     * record.
     */
    override fun getItemId(position: Int): Long {
        return intToLong(position)
    }

    override fun convert(helper: BaseViewHolder?, item: HistoryRecord?) {
        helper ?: return
        GlideUtils.loadImage(
            context,
            item?.anchor?.avatar, helper.getView(R.id.iv_anchor_portrait)
        )
        GlideUtils.loadImage(context, item?.img_url, helper.getView(R.id.imgHeader))
        helper.setText(R.id.tvMessage, item?.theme)
        // start_time arrives as a string and is converted with stringToLong before formatting. A
        // null item passes null URLs and text on to the loaders and views.
        helper.setText(
            R.id.tvTime,
            ClockUtils.formatTimeShort(stringToLong(item?.start_time))
        )
    }
}
