package com.selvalor.online.ui.position.child

import com.selvalor.online.databinding.FragmentAccountDetailsBdcBinding

// The names the BDC account details page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentAccountDetailsBdcBinding.refreshLayout get() = srl
val FragmentAccountDetailsBdcBinding.noDataText get() = tvNoData
