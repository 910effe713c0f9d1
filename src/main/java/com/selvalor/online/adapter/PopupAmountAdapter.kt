/*
 * Binds each amount string to a row whose text adds a localized suffix after a slash, and reports
 * taps on that row to the popup listener.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.widget.popup.AmountConfirmListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes

class PopupAmountAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_amount) {

    var popup: AmountConfirmListener? = null

    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.let {
            it.setText(R.id.tv_amount, "$item/${AppRes.getStringById(R.string.lot_horizontal_deal)}")
            it.itemView.setOnClickListener {
                // Taps go nowhere while popup is null; a null item is sent as an empty string,
                // along with the row's current adapter position.
                popup?.invoke(item ?: "", holder?.adapterPosition)
            }
        }
    }
}
