package com.selvalor.online.ui.mine.child

import com.selvalor.online.databinding.ActivityRechargeInformationBinding

// The names the first-deposit information page gives the views of its layout; each reads the view the generated
// binding holds under its id name.

val ActivityRechargeInformationBinding.llAreaCode get() = areaCodeLayout
val ActivityRechargeInformationBinding.tvAreaCode get() = timeZoneText
