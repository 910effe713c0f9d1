/*
 * RecyclerView adapter base over EasyRVAdapter that starts with an empty mutable list and passes
 * binding to a holder extension that subclasses implement. Each helper changes mList and then
 * sends the matching change notification.
 */
package com.lib.turms.ui.base

import android.content.Context
import androidx.annotation.LayoutRes
import com.lib.turms.ui.base.adapter.EasyRVAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder

/**
 * Desc：二次封装RecycleView的adapter
 */
abstract class BaseAdapter<T>(
    context: Context,
    @LayoutRes layoutIds: IntArray) : EasyRVAdapter<T>(context, mutableListOf(), *layoutIds) {

    override fun onBindData(holder: EasyRVHolder, position: Int, item: T) {
        holder.bindData(position, item)
    }

    /**绑定数据到View上*/
    abstract fun EasyRVHolder.bindData(position: Int, item: T)

    open fun refresh(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    open fun insert(list: List<T>) {
        val size = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    /**
     * Only positions from 0 to size minus 1 are accepted, so this cannot append; with 3 items,
     * position 3 is dropped silently.
     */
    open fun insert(position: Int, item: T) {
        if (position < 0 || position >= mList.size) return
        mList.add(position, item)
        notifyItemInserted(position)
    }

    open fun insert(item: T) {
        mList.add(item)
        notifyItemInserted(mList.size - 1)
    }

}
