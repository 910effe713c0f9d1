/*
 * Binds each ItemFeedbackSelector to a row, putting its content in tv and its state icon in
 * ivState, and passes row taps to itemClick.
 */
package com.selvalor.online.widget.popup

import com.selvalor.libframework.extraFunction.value.getContextDrawable
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.bean.ItemFeedbackSelector
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SimpleListPopupAdapter(
    layoutResId: Int
) : BaseQuickAdapter<ItemFeedbackSelector, BaseViewHolder>(layoutResId) {

    var itemClick: ((ItemFeedbackSelector) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: ItemFeedbackSelector?) {
        if (helper == null || item == null) return
        // The icon comes from getIconRes, so rebinding after a selection change shows the right
        // drawable. Rows with a null holder or item are left unbound.
        helper.setText(R.id.tv, item.getContent())
            .setImageDrawable(R.id.ivState, mContext.getContextDrawable(item.getIconRes()))
            .itemView
            .setClick {
                itemClick?.invoke(item)
            }
    }
}
