package com.selvalor.online.ui.home.child

import com.selvalor.online.databinding.FragmentDealChartBinding
import com.selvalor.online.databinding.LayoutDealPopupBinding

// The names the market and chart pages give the views of their layouts; each reads the view the
// generated binding holds under its id name.

val FragmentDealChartBinding.contentRoot get() = rlContent
val LayoutDealPopupBinding.tvContent get() = txtContent
