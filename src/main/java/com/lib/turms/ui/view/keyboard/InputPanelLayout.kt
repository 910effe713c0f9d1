package com.lib.turms.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.dispatch.EventRunnable
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout

/**
 * Root of an input screen that switches between the soft keyboard and the panels that take its
 * place (KeyboardHeightFrameLayouts inside it). [currentInput] is the panel or edit text that has
 * the input now, null when neither.
 */
class InputPanelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KeyboardMonitoringLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Gives the edit text focus and opens the keyboard for it. */
        @JvmStatic
        fun focusInput(editText: EditText, layout: InputPanelLayout) {
            editText.requestFocus()
            val imm = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    var currentInput: View? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        // the panels start closed
        hidePanels(this)
    }

    private fun hidePanels(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is KeyboardHeightFrameLayout) {
                child.visibility = View.GONE
            } else if (child is ViewGroup) {
                hidePanels(child)
            }
        }
    }

    /** Closes the keyboard and shows [panel] in its place. */
    fun show(editText: EditText, panel: View) {
        val previous = currentInput
        if (previous != null && previous !== panel && previous !is EditText) {
            previous.visibility = View.GONE
        }
        hideKeyboard(editText)
        panel.visibility = View.VISIBLE
        currentInput = panel
    }

    /** Closes any panel and opens the keyboard for [editText]. */
    fun showKeyboard(editText: EditText) {
        hideAttachedInput(true)
        currentInput = editText
        editText.post(EventRunnable(6, editText, this))
    }

    /** Closes the panel that is open, if any. */
    fun hideAttachedInput(instant: Boolean) {
        val panel = currentInput
        if (panel != null && panel !is EditText) {
            if (instant) {
                panel.visibility = View.GONE
            } else {
                panel.post { panel.visibility = View.GONE }
            }
            currentInput = null
        }
    }

    /** Closes the keyboard of [editText]. */
    fun hideCurrentInput(editText: EditText) {
        hideKeyboard(editText)
        editText.clearFocus()
        if (currentInput === editText) {
            currentInput = null
        }
    }

    private fun hideKeyboard(editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun onKeyboardShown() {
        // the keyboard replaced any open panel
        hideAttachedInput(true)
        currentInput = findFocus() as? EditText ?: currentInput
        super.onKeyboardShown()
    }

    override fun onKeyboardHidden() {
        if (currentInput is EditText) {
            currentInput = null
        }
        super.onKeyboardHidden()
    }
}
