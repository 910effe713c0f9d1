/*
 * Single-layout list adapter for dialogs that exposes its backing list and a lookup that returns
 * null instead of throwing.
 */
package com.lib.turms.ui.base

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * 列表弹框的adapter模板
 */
abstract class BaseDialogListAdapter<T> constructor(
    ctx: Context,
    @LayoutRes
    layoutId: Int
) : BaseAdapter<T>(ctx, intArrayOf(layoutId)) {

    var selected: Int = -1

    abstract var textGravity: Int

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Any exception from getData gives null, so null can mean a failed lookup or a stored null
     * item.
     */
    fun getDataSafe(index: Int): T? {
        return try {
            getData(index)
        } catch (e: Exception) {
            null
        }
    }

    val list: MutableList<T> get() = mList


}
