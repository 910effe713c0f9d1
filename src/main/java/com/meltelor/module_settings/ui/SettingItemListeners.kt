package com.meltelor.module_settings.ui

import com.lib.views.component.SettingItemView

/** Hands the switch's new state to a one-argument callback of the general (Any?) -> Any? form. */
fun SettingItemView.setOnSwitchChangedListener(listener: (Any?) -> Any?) =
    setOnSwitchChangedListener { isChecked: Boolean -> listener(isChecked); Unit }
