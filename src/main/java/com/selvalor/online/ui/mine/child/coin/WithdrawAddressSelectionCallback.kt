/*
 * Applies an address-book pick: it closes the dialog, replaces the stored address list, fills in
 * the address and, when given a chain, switches network.
 */
package com.selvalor.online.ui.mine.child.coin

/**
 * 地址簿选择回调（3参版本：address, chain, addressList）
 */
class WithdrawAddressSelectionCallback(
    val fragment: CoinsWithdrawFragment
) : (String?, String?, List<*>) -> Unit {
    override fun invoke(address: String?, chain: String?, addressList: List<*>) {
        fragment.addressBookDialog?.dismiss()
        fragment.addressBook.clear()
        @Suppress("UNCHECKED_CAST")
        fragment.addressBook.addAll(addressList as List<Nothing>)
        fragment.mViewBind.editAddress.setText(address)

        // The network changes only if the chain name matches an entry's netWork in chainList; an
        // empty or unknown chain keeps the current network and its buttons.
        if (!chain.isNullOrEmpty()) {
            val matchedChain = fragment.chainList.firstOrNull { it.netWork == chain }
            if (matchedChain != null) {
                fragment.network = chain
                fragment.refreshChainButtons()
            }
        }
    }
}
