/*
 * Shows or hides a view from bean.isOpen, with GONE for hidden. Kind 0 shows the view only when
 * isOpen is false, and any other kind shows it only when isOpen is true.
 */
package com.selvalor.online.ui.assets.fagment

import android.view.View
import com.selvalor.online.bean.HedgingInfoBean

class HedgingVisibilityAction(
    private val bean: HedgingInfoBean,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Used for views that belong to the not-open state.
                view.visibility = if (!bean.isOpen) View.VISIBLE else View.GONE
            }
            else -> {
                view.visibility = if (bean.isOpen) View.VISIBLE else View.GONE
            }
        }
    }
}
