package com.selvalor.online.adapter

import android.view.View
import com.selvalor.online.bean.ItemAddressBookEntity

/**
 * Handles clicks on one address book entry. If the matching callback on the adapter is null, the
 * click does nothing.
 */
class AddressBookClickHandler(
    val adapter: AddressBookAdapter,
    val entity: ItemAddressBookEntity,
    val kind: Int
): (View) -> Unit {

    override fun invoke(view: View) {
        // kind 0 hands on address and network, any other kind the whole entry
        when(kind) {
            0 -> adapter.childFragment?.invoke(entity.address, entity.netWork)
            else -> adapter.dialog?.invoke(entity)
        }
    }
}
