package com.selvalor.libframework.extraFunction.value

import androidx.lifecycle.Lifecycle

/** Runs [func] once when this lifecycle is destroyed (nothing for null), through runOnDestroy. */
@JvmName("observeDestroyOf")
fun Lifecycle?.observeDestroy(func: () -> Any?) = runOnDestroy(this) { func() }

fun observeDestroy(lifecycle: Lifecycle?, func: () -> Any?) = runOnDestroy(lifecycle) { func() }
