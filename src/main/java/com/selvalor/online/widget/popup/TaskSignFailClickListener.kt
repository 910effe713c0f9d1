/*
 * Click handler for TaskSignFailPopup: kind 0 runs onClickListener, if it is set, before
 * dismissing, while other kinds only dismiss.
 */
package com.selvalor.online.widget.popup

import android.view.View

class TaskSignFailClickListener(val popup: TaskSignFailPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> {
            popup.onClickListener?.invoke()
            popup.dismiss()
        }
        else -> popup.dismiss()
    }}
}
