package com.selvalor.online.bean

/**
 * One saved withdrawal address of the address book: the coin (unit, icon), the chain (netWork),
 * the address and its name. enabled 1 or 3 marks an address that can no longer be used; a non-zero
 * state is shown with stateText.
 */
data class ItemAddressBookEntity(
    var id: String? = null,
    var name: String? = null,
    var address: String? = null,
    var netWork: String? = null,
    var unit: String? = null,
    var icon: String? = null,
    var enabled: Int? = null,
    var state: Int? = null,
    var stateText: String = ""
)
