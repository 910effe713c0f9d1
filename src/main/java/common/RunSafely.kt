package common

import com.selvalor.libframework.extraFunction.value.CoroutineHelper

/** Runs [block]; an exception is logged, not thrown (see [CoroutineHelper.runSafely]). */
fun runSafely(block: () -> Any?) = CoroutineHelper.runSafely(block)
