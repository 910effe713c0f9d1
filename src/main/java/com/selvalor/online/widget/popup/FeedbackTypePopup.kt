/*
 * Shows feedback-type selectors in a partial-shadow popup that keeps one selection at a time.
 * onCreate fills rv through a SimpleListPopupAdapter, and a row tap calls onItemClickListener,
 * selects only that row, redraws and dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.libframework.extraFunction.value.toIntValue
import com.selvalor.online.R
import com.selvalor.online.bean.ItemFeedbackSelector
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_feedback_type.view.*

class FeedbackTypePopup(
    context: Context,
    var list: List<ItemFeedbackSelector>,
    var onItemClickListener: ((SimpleListPopupData) -> Unit)? = null,
    var itemLayoutResId: Int = R.layout.item_simple_list_popup
) : PartShadowPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val imageAdapter = SimpleListPopupAdapter(itemLayoutResId)
        rv.adapter = imageAdapter
        rv.layoutManager = LinearLayoutManager(context)
        imageAdapter.setNewData(list)
        // The listener runs before the selection changes, so it still sees the tapped item's
        // previous selected state. The loop variable shadows the tapped item, and the line after
        // the loop selects the tapped one again.
        imageAdapter.itemClick = { item ->
            onItemClickListener?.invoke(item)
            for (item in list) {
                item.setSelectedState(false)
            }
            item.setSelectedState(true)
            imageAdapter.notifyDataSetChanged()
            dismiss()
        }
    }

    // Width is capped at XPopupUtils.getAppWidth(context); multiplying by 1f leaves that value unchanged.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toIntValue()
    }

    override fun getImplLayoutId() = R.layout.popup_feedback_type

}
