/*
 * Supplies objects to the shop-address popup by branch: 0 through 3 each build a city-list
 * adapter, and any other branch binds the popup layout.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.adapter.ShopAddressCityListAdapter
import com.selvalor.online.databinding.PopupShopAddressBinding

class ShopAddressAdapterProvider(
    private val popup: ShopAddressPopup,
    private val branch: Int
) : () -> Any {
    override fun invoke(): Any = when (branch) {
        // selectId is read when invoke runs, not when the provider is constructed.
        0 -> ShopAddressCityListAdapter(popup.selectId)
        1 -> ShopAddressCityListAdapter(popup.selectId)
        2 -> ShopAddressCityListAdapter(popup.selectId)
        3 -> ShopAddressCityListAdapter(popup.selectId)
        else -> PopupShopAddressBinding.bind(popup.popupImplView)
    }
}
