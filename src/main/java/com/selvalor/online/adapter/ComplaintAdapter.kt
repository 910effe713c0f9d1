/*
 * Binds complaint reasons as a checklist whose selection lives in
 * ComplaintActivity.selectedPositions and not in the adapter. Each bind looks up the row's layout
 * position in that shared collection to choose the pressed or normal checkbox drawable. The
 * activity must update the collection and rebind the row for a change in the mark to show. The
 * divider under the last row is hidden.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selvalor.online.R
import com.selvalor.online.ui.find.child.community.ComplaintActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.libframework.extraFunction.value.getDrawable

class ComplaintAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint) {
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) return

        helper.getView<AppCompatTextView>(R.id.tv_item_complaint).text = item

        // 检查当前位置是否被选中
        val selectedPositions = ComplaintActivity.selectedPositions
        val imgIcon = helper.getView<ImageView>(R.id.iv_item_complaint)
        // Selection is keyed by layout position, so the marks stay correct only while the list
        // keeps the same order and length.
        val isSelected = selectedPositions.contains(helper.layoutPosition)
        
        // 设置图标状态
        if (isSelected) {
            imgIcon.setImageDrawable(R.drawable.withdraw_checkbox_press.getDrawable(mContext))
        } else {
            imgIcon.setImageDrawable(R.drawable.withdraw_checkbox_normal.getDrawable(mContext))
        }
        val view = helper.getView<View>(R.id.view_item_line)
        // For example, with five reasons the row at position 4 hides its divider, and rows 0 to 3
        // show theirs.
        if (helper.layoutPosition == itemCount - 1) {
          view.visibility = View.GONE
        } else {
          view.visibility = View.VISIBLE
        }
    }
}
