/*
 * Immutable row model for one item of a selectable dialog list: an icon resource, a label, an
 * optional color and display flags, also readable under the alias getters below.
 */
package com.selvalor.online.widget.dialog

data class SelectBean(
    val iconRes: Int,
    val text: String,
    val color: Int? = null,
    val isSwitchButton: Boolean = false,
    val isArrowIcon: Boolean = false,
    val readPermits: Boolean? = null,
) {
    // The names DialogListIconAdapter reads these settings under.
    val title: String get() = text
    val textColor: Int? get() = color
    val showSwitch: Boolean get() = isSwitchButton
    val showArrow: Boolean get() = isArrowIcon
    /**
     * Stays null unless readPermits is passed, so a reader can tell unset from false.
     */
    val isChecked: Boolean? get() = readPermits
}
