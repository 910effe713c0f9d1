/*
 * Action that makes the activity reload the live room when invoked.
 */
package com.selvalor.online.ui.live

class ReloadLiveAction(
    private val activity: LiveActivity
) : () -> Unit {
    override fun invoke() {
        activity.reloadLive()
    }
}
