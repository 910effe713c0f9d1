package com.selvalor.online.ui.mine.child.coin

import com.selvalor.online.databinding.ActivityChainAddressBookAddBinding

// The names the address book entry page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityChainAddressBookAddBinding.editAddress get() = addressEdit
val ActivityChainAddressBookAddBinding.flexChainName get() = chainNameLayout
val ActivityChainAddressBookAddBinding.ibQRScan get() = qrScanButton
