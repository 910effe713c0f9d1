package com.lib.turms.ui.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over mList with one or more row layouts (layoutIds; getLayoutIndex picks one for a
 * row). Subclasses fill a row in onBindData; a click on a row goes to the item click listener.
 */
abstract class EasyRVAdapter<T>(
    protected val context: Context,
    val mList: MutableList<T>,
    @LayoutRes vararg val layoutIds: Int,
) : RecyclerView.Adapter<EasyRVHolder>() {

    internal var onItemClickListener: ((view: View, position: Int, item: T) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, position: Int, item: T) -> Unit) {
        onItemClickListener = listener
    }

    /** The index in layoutIds of the row's layout. */
    open fun getLayoutIndex(position: Int, item: T): Int = 0

    abstract fun onBindData(holder: EasyRVHolder, position: Int, item: T)

    override fun getItemCount() = mList.size

    fun getData(position: Int): T = mList[position]

    override fun getItemViewType(position: Int) = getLayoutIndex(position, mList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyRVHolder {
        val layoutId = layoutIds[viewType]
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return EasyRVHolder(context, layoutId, view)
    }

    override fun onBindViewHolder(holder: EasyRVHolder, position: Int) {
        val item = mList[position]
        holder.itemView.setOnClickListener { v ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClickListener?.invoke(v, index, mList[index])
        }
        onBindData(holder, position, item)
    }
}
