/*
 * Callbacks that set up a tab's text view and update it on selection, given both selection
 * indexes.
 */
package com.selvalor.online.utils

import androidx.appcompat.widget.AppCompatTextView

interface TabLayoutUtilTextTabChange {

    fun onSelect(v: AppCompatTextView, position: Int, selected: Int, oriSelected: Int)

    fun init(v: AppCompatTextView, position: Int)
}
