package com.selvalor.online.ui.home.child.task

import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Sets [inputFlag] once an input is empty: mode 0 checks the trimmed text of an [EditText],
 * any other mode checks a string. A flag that is already set stays set.
 */
class EmptyInputChecker(
    private val inputFlag: Ref.BooleanRef,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        // A mismatched content type throws ClassCastException: mode 0 needs an EditText, other
        // modes a String or null.
        when (mode) {
            0 -> {
                val view = content as EditText
                // Whitespace-only text counts as empty in mode 0; the OR keeps a set flag set.
                inputFlag.element =
                    inputFlag.element || view.text?.toString()?.trim().isNullOrEmpty()
            }

            else -> {
                val str = content as String?
                inputFlag.element = inputFlag.element || str.isNullOrEmpty()
            }
        }
    }
}
