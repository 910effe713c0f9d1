package com.selvalor.online.ui.find.child.community

import com.selvalor.online.databinding.FragmentShareOrderBinding

// The names ShareOrderFragment gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentShareOrderBinding.loadingIndicator get() = aviShareOrder
val FragmentShareOrderBinding.emptyLayout get() = llShareOrderEmpty
val FragmentShareOrderBinding.recyclerView get() = rvShareOrder
val FragmentShareOrderBinding.refreshLayout get() = srlShareOrder
val FragmentShareOrderBinding.noDataText get() = tvNoData
