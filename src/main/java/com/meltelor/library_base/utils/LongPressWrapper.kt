/*
 * A long-click listener whose behaviour depends on kind. Kind 0 posts a RepeatPressRunnable to the
 * view's handler to start repeating; any other kind expects an adapter and a view holder.
 */
package com.meltelor.library_base.utils

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class LongPressWrapper(val kind: Int, val first: Any, val second: Any) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val view = first as View
                val r = second as RepeatPressRunnable
                // Returns true, consuming the long click, only if the runnable was queued; a view
                // without a handler gives false.
                return view.handler?.post(r) ?: false
            }
            else -> {
                val adapter = first as MultiItemTypeAdapter<*>
                val viewHolder = second as ViewHolder
                adapter.run {
                    if (onItemClickListener != null) {
                        viewHolder.adapterPosition
                        headersCount
                        // the item listener is not called; long clicks stay unconsumed
                        onItemClickListener!!
                    }
                }
            }

        }
        return false
    }
}
