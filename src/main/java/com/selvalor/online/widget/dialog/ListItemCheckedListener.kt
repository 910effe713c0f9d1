/*
 * Forwards a row's switch change, with its bean, position and checked state, to onItemChanged.
 */
package com.selvalor.online.widget.dialog

class ListItemCheckedListener(
    private val dialog: ListSelectIconBottomDialog,
) : Function3<SelectBean, Int, Boolean, Unit> {
    override fun invoke(p1: SelectBean, p2: Int, p3: Boolean) {
        dialog.onItemChanged(p1, p2, p3)
    }
}
