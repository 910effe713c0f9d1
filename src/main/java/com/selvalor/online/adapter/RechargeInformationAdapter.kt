package com.selvalor.online.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.selvalor.online.R
import com.selvalor.online.bean.ConfigBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 首充资料填写列表: one row per field of the first-deposit pay config. A row shows the field name,
 * an input with the field's hint whose text is kept in the item's value, and the line below it.
 * The row tapped last (setSelectPosition) is the selected one.
 */
class RechargeInformationAdapter : BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_recharge_information) {

    private var selectPosition = -1

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: ConfigBean?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.tv_item_key, item.keyLanguage.orEmpty())
            .setText(R.id.tv_item_limit, item.inputBottomLanguage.orEmpty())
            .setGone(R.id.tv_item_limit, !item.inputBottomLanguage.isNullOrEmpty())
            .addOnClickListener(R.id.mRlSelect)
        helper.itemView.isSelected = helper.adapterPosition == selectPosition

        val edit = helper.getView<EditText>(R.id.et_item_key)
        // A recycled row still holds the watcher of its previous item; it is replaced first.
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.hint = item.inputLanguage.orEmpty()
        edit.setText(item.value.orEmpty())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.value = s?.toString()?.trim()
            }
        }
        edit.addTextChangedListener(watcher)
        edit.tag = watcher
    }
}
