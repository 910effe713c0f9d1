/*
 * Keeps one row of an EasyRVAdapter with its layout id and caches the row's child views by id, so
 * getView searches the view tree with findViewById only the first time each id is asked for.
 */
package com.lib.turms.ui.base.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A row of an EasyRVAdapter: its layout and its views, found once each. */
open class EasyRVHolder(
    val context: Context,
    @LayoutRes val layoutId: Int,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(@IdRes viewId: Int): V {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as V
    }
}
