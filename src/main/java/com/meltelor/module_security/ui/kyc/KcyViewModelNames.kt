package com.meltelor.module_security.ui.kyc

import com.meltelor.module_security.vm.KcyViewModel

/** Whether the L3 step status is available (asked of the view model the page holds). */
fun KcyViewModel.hasStepStatus(): Boolean = KcyViewModel.hasStepStatus()
