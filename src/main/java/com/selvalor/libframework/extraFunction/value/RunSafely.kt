package com.selvalor.libframework.extraFunction.value

/** Runs [block]; an exception is logged, not thrown (see [CoroutineHelper.runSafely]). */
fun runSafely(block: () -> Any?) = CoroutineHelper.runSafely(block)
