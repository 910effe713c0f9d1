package com.selvalor.online.ui.live.activity

import com.selvalor.online.databinding.ActivityLiveGroupBinding

// The names the live group screen gives the views of activity_live_group (their id names); each
// reads the view the binding holds under its own field name.

val ActivityLiveGroupBinding.clLive get() = liveCoordinator
val ActivityLiveGroupBinding.fdlRecommendLive get() = fixDragRecommendLive
val ActivityLiveGroupBinding.flEmpty get() = emptyContainer
val ActivityLiveGroupBinding.rvHistoryLive get() = historyLiveList
val ActivityLiveGroupBinding.tvHistoryLive get() = historyLiveTitle
val ActivityLiveGroupBinding.tvRecommendLive get() = recommendLiveTitle
