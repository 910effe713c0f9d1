package com.selvalor.online.ui.find.child

import com.selvalor.online.databinding.ActivityRankingBinding
import com.selvalor.online.databinding.FragmentRankingBinding

// The names the ranking pages give the views of their layouts; each reads the view the generated
// binding holds under its id name.

val ActivityRankingBinding.ivDayListTabSelected get() = dayListTabIcon
val ActivityRankingBinding.ivPositionTabSelected get() = positionTabIcon
val ActivityRankingBinding.ivWeeklyListTabSelected get() = weeklyListTabIcon
val ActivityRankingBinding.tvDayListTab get() = dayListTab
val ActivityRankingBinding.tvPositionTab get() = positionTab
val ActivityRankingBinding.tvWeeklyListTab get() = weeklyListTab

val FragmentRankingBinding.ivIcon get() = icon
val FragmentRankingBinding.ivUnLogin get() = unLoginIcon
val FragmentRankingBinding.stvLogin get() = loginButton
