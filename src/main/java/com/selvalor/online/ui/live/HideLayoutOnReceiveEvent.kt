/*
 * Function object that hides a non-null frame layout and ignores null.
 */
package com.selvalor.online.ui.live

import android.widget.FrameLayout
import app.util.view.hideView
object HideLayoutOnReceiveEvent : (FrameLayout?) -> Unit {
    override fun invoke(layout: FrameLayout?) {
        layout?.hideView()
    }
}
