package com.selvalor.online.ui.position.child

import com.selvalor.online.databinding.FragmentAllPositionBinding

// The names AllPositionFragment gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val FragmentAllPositionBinding.noDataText get() = tvNoData
val FragmentAllPositionBinding.positionLoadingIndicator get() = aviPosition
val FragmentAllPositionBinding.allPositionRecyclerView get() = rvAllPosition
val FragmentAllPositionBinding.refreshLayout get() = smartRefreshLayout
val FragmentAllPositionBinding.emptyView get() = ivPositionEmpty
