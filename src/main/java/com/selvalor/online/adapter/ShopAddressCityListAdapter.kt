/*
 * Lists address regions, marking the one whose id equals the constructor's selectedId with a check
 * icon and blue text.
 */
package com.selvalor.online.adapter

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.libframework.extraFunction.value.getColor4
class ShopAddressCityListAdapter(val selectedId: Int?) :
    BaseQuickAdapter<ShopAddressAllCountryBean, BaseViewHolder>(R.layout.item_shop_address) {

    override fun convert(helper: BaseViewHolder?, item: ShopAddressAllCountryBean?) {
        helper?.setText(R.id.tv_item_name, item?.name)
        // A null selectedId selects nothing, even for items whose id is null. For example, an item
        // with id 5 and selectedId 5 shows the check mark and blue name.
        val selected = selectedId != null && item?.id == selectedId
        helper?.getView<View>(R.id.iv_item_checked)?.visibility = if (selected) View.VISIBLE else View.GONE
        helper?.setTextColor(R.id.tv_item_name, if (selected) {
            mContext.getColor4(R.color.colorLiveBlue)
        } else {
            mContext.getColor4(R.color.colorBlack)
        })
    }
}
