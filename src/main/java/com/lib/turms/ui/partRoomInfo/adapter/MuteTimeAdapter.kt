/*
 * Backs a single-choice list of mute durations. refresh makes sure one row is selected, taps move
 * the selection through onItemClick, bindData shows the check mark on the selected row, and
 * getResult turns the selected row into the moment the mute should end.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.day
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.hour
import com.lib.turms.ktUtil.minute
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.second
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import java.util.Date
import java.util.concurrent.TimeUnit

class MuteTimeAdapter(ctx: Context) : BaseAdapter<MuteTime>(ctx, layoutList) {
    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_mute)

        /**
         * Walks every row, clearing any other selected row and selecting the tapped one, and
         * notifies only the rows that changed. Tapping the row that is already selected returns at
         * once.
         */
        private fun onItemClick(adapter: MuteTimeAdapter, view: View, i: Int, time: MuteTime) {
            adapter.mList.forEachIndexed { position: Int, muteTime: MuteTime ->
                when {
                    (muteTime == time && muteTime.isSelected) -> {
                        return
                    }
                    muteTime.isSelected -> {
                        muteTime.isSelected = false
                        adapter.notifyItemChanged(position)
                    }
                    time == muteTime -> {
                        time.isSelected = true
                        adapter.notifyItemChanged(position)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    init {
        setOnItemClickListener { view, i, time ->
            onItemClick(this, view, i, time)
        }
    }

    /**
     * Returns null when no row is selected or its unit is not days, minutes, hours or seconds.
     * Otherwise it adds the row's length, taken from the ktUtil extensions, to
     * getCurrentTimeStamp().
     */
    fun getResult(): Date? = mList.firstOrNull { it.isSelected }?.let {
        val unit = when (it.unit) {
            TimeUnit.DAYS -> {
                it.value.day
            }
            TimeUnit.MINUTES -> {
                it.value.minute
            }
            TimeUnit.HOURS -> {
                it.value.hour
            }
            TimeUnit.SECONDS -> {
                it.value.second
            }
            else -> {
                return@let null
            }
        }
        Date(getCurrentTimeStamp() + unit)
    }

    override fun refresh(list: List<MuteTime>) {
        // When the incoming list has no selected row, its first row is marked so that getResult
        // has a default choice. An empty list is passed on unchanged.
        if (list.firstOrNull { it.isSelected } == null) {
            list.safeFirst()?.run {
                isSelected = true
            }
        }
        super.refresh(list)
    }

    override fun EasyRVHolder.bindData(position: Int, item: MuteTime) {
        getView<View>(R.id.imgSelected).run {
            visibility = if (item.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        getView<TextView>(R.id.txtTime).run {
            text = item.toString()
        }
    }

}
