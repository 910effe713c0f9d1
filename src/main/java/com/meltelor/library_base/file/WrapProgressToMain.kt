/*
 * Calls the action with the percent directly on the current thread.
 */
package com.meltelor.library_base.file

private fun wrapProgressToMain(action: (Int) -> Unit, percent: Int) {
    action(percent)
}
