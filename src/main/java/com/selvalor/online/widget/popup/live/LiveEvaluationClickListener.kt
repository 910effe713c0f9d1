/*
 * Click handler for the evaluation popup: kind 0 runs the optional helper callback and then
 * dismisses, kinds 1 and 2 set that state, and any other kind sets state 3.
 */
package com.selvalor.online.widget.popup.live

import android.view.View

class LiveEvaluationClickListener(
    val popup: LiveEvaluationPopup,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(kind) {
            0 -> {
                popup.helper?.invoke()
                popup.dismiss()
            }
            1 -> popup.setState(1)
            2 -> popup.setState(2)
            else -> popup.setState(3)
        }
    }
}
