package com.selvalor.online.ui.mine.child

import com.meltelor.module_settings.ui.ProjectToolsActivity
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.ui.mine.child.security.SecurityIntervalActivity
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity

// The settings and account screens name these screens and helpers by other names than the classes that do the job.

/** The project tools screen (shown in TEST builds only). */
typealias ProjectActivity = ProjectToolsActivity

/** The security password evocation time (interval) screen. */
typealias PasswordEvocationTimeActivity = SecurityIntervalActivity

/** The local currency picker. */
typealias LocalCurrencyActivity = LocalCurrencySelectorActivity

/** Runs a block on the main thread. */
typealias CoroutineUtils = CoroutineHelper

/** Sets, verifies or changes the security (pay) password. */
typealias ModifySecurityPasswordActivity = SecurityPasswordActivity
