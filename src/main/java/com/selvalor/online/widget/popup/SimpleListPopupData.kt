/*
 * Describes one item of a selectable list popup: its id, text, selected flag, and normal and
 * selected icons.
 */
package com.selvalor.online.widget.popup

import androidx.annotation.Keep

/**
 * 列表弹框类型
 */
@Keep
interface SimpleListPopupData {

    fun getId(): String

    fun getIconRes(): Int {
        // For example, after setSelectedState(true) this returns getSelectedIconRes().
        return if (getSelected()) getSelectedIconRes() else getNormalIconRes()
    }

    fun getNormalIconRes(): Int

    fun getSelectedIconRes(): Int

    fun setSelectedState(selected: Boolean)

    fun getSelected(): Boolean

    fun getContent(): String
}
