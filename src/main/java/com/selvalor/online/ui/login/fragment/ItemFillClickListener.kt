/*
 * Item-click listener that writes the clicked adapter item into a CustomizeEditText, then puts the
 * cursor at the end. Type 0 string-formats whatever CollectionUtils.getOrNullSafe returns. Other
 * types set text only when the position is inside the data, yet still move the cursor.
 */
package com.selvalor.online.ui.login.fragment

import android.view.View
import com.selvalor.online.widget.CustomizeEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.filter.CollectionUtils
import app.util.view.ViewExtensions

class ItemFillClickListener(
    private val text: CustomizeEditText,
    private val type: Int
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (type) {
            0 -> {
                // In this branch the adapter must be non-null, or the !! throws.
                val data = adapter!!.data
                text.setText("${CollectionUtils.getOrNullSafe(position, data)}")
                ViewExtensions.moveCursorToEnd(text.binding.editText)
            }
            else -> {
                if (adapter != null && adapter.data.size > position) {
                    text.setText(adapter.data[position].toString())
                }
                ViewExtensions.moveCursorToEnd(text.binding.editText)
            }
        }
    }
}
