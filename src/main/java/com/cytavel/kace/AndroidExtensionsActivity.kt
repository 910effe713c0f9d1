/*
 * Adapts an Activity to the component interface: views are found through the activity, and if it
 * is a LifecycleOwner, its destruction triggers both destroy callbacks.
 */
package com.cytavel.kace

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner

internal class AndroidExtensionsActivity(
    private val activity: Activity,
    onViewDestroy: () -> Unit,
    onComponentDestroy: () -> Unit
) : AndroidExtensionsComponent {

    init {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : KaceLifecycleObserver() {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // View teardown is reported before component teardown, so the view callback
                    // runs while the component still exists.
                    onViewDestroy()
                    onComponentDestroy()
                }
            })
        }
    }

    override fun findViewById(id: Int): View? =
        activity.findViewById(id)

}
