package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle

/** Opens [cls] from this context with [bundle] as extras, through [InternalJumpHelper]. */
fun Context?.launchActivity(cls: Class<*>, bundle: Bundle? = null) = InternalJumpHelper.launchActivity(this, cls, bundle)
