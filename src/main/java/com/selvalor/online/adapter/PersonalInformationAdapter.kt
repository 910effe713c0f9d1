/*
 * Binds settings-style rows. Each PersonalInformationJumpBean supplies a title, an icon resource
 * and an isTab flag that shows or hides the extra value area.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.PersonalInformationJumpBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.libframework.extraFunction.value.getDrawable4
class PersonalInformationAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_personal_information) {
    override fun convert(
        holder: BaseViewHolder?,
        item: Any?
    ) {
        // Null items are skipped without binding.
        val itemData = item as PersonalInformationJumpBean? ?: return
        // setVisible marks hidden views INVISIBLE, so they keep their space and rows with and
        // without isTab stay the same size. tv_item_bdc receives the same string on every row,
        // even when its container is hidden.
        holder?.setText(R.id.tv_item_personal_information, itemData.title)
            ?.setImageDrawable(R.id.iv_item_personal_information, itemData.icon.getDrawable4(mContext))
            ?.setVisible(R.id.ll_item_bdc, itemData.isTab)
            ?.setVisible(R.id.iv_item_bdc, itemData.isTab)
            ?.setText(R.id.tv_item_bdc, AppRes.getStringById(R.string.personal_information_phone_binding_value_new))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
