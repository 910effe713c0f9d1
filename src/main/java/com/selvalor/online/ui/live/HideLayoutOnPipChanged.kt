/*
 * Function object that hides the given frame layout and does nothing for null.
 */
package com.selvalor.online.ui.live

import android.widget.FrameLayout
import app.util.view.hideView
object HideLayoutOnPipChanged : (FrameLayout?) -> Unit {
    override fun invoke(layout: FrameLayout?) {
        layout?.hideView()
    }
}
