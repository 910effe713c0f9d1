package com.selvalor.online.ui.live

import com.selvalor.online.databinding.ActivityLiveRewardBinding

// The names the reward page's helpers give the duration-tier views; each reads the view the
// generated binding holds under its id name.

val ActivityLiveRewardBinding.layoutDurationList get() = clLiveRewardDuration
val ActivityLiveRewardBinding.titleDuration get() = tvLiveRewardDurationTitle
val ActivityLiveRewardBinding.rvDuration get() = rvLiveRewardDuration
val ActivityLiveRewardBinding.contentDuration get() = tvLiveRewardDurationContent
val ActivityLiveRewardBinding.pbDuration get() = pbLiveRewardDuration
