package com.selvalor.libframework.extraFunction.value

import androidx.lifecycle.Lifecycle

/** Runs [func] once when this lifecycle is destroyed (nothing for null); receiver form of runOnDestroy. */
fun Lifecycle?.runOnDestroy(func: () -> Unit) = runOnDestroy(this, func)
