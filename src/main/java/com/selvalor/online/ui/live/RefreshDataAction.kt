/*
 * Action that asks the activity to refresh its data when invoked.
 */
package com.selvalor.online.ui.live

class RefreshDataAction(
    private val activity: LiveActivity
) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
