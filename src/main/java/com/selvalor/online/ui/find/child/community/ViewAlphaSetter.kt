/*
 * Sets a view's alpha to one minus the given value, so 0.25 gives 0.75.
 */
package com.selvalor.online.ui.find.child.community

import android.view.View

@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
class ViewAlphaSetter(
    val alpha: Float,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as View).alpha = 1 - alpha
    }
}
