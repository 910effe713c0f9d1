/*
 * Runs the given block at once on the calling thread.
 */
package com.meltelor.library_base.file

private fun launchEmpty(block: () -> Unit) {
    block()
}
