package com.selvalor.online.ui.mine.garvaLor.activity

import com.selvalor.online.databinding.ActivityGarvaLorSettingBinding
import com.selvalor.online.databinding.ActivityGarvaLorSettingMoreBinding

// The names the floating price window settings give the views of activity_float_symbol_setting
// and activity_float_symbol_setting_more; each reads the view the generated binding holds under
// its id name.

val ActivityGarvaLorSettingBinding.floatSwitchText get() = tvFloatSwitch
val ActivityGarvaLorSettingBinding.floatAddText get() = tvFloatAdd
val ActivityGarvaLorSettingBinding.symbolText get() = tvSymbol
val ActivityGarvaLorSettingBinding.stickyTopText get() = tvStickyTop
val ActivityGarvaLorSettingBinding.sortingText get() = tvSorting
val ActivityGarvaLorSettingBinding.floatSwitchButton get() = sbFloat
val ActivityGarvaLorSettingBinding.garvaLorRecycler get() = rvGarvaLor
val ActivityGarvaLorSettingBinding.floatAddLayout get() = llFloatAdd

val ActivityGarvaLorSettingMoreBinding.floatTransparencyText get() = tvFloatTransparency
val ActivityGarvaLorSettingMoreBinding.floatCountText get() = tvFloatCount
val ActivityGarvaLorSettingMoreBinding.floatTransparencyValueText get() = tvFloatTransparencyValue
