package com.lib.turms.ui.view.keyboard.base

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Watches the window for the soft keyboard: when the visible part of the window shrinks by more
 * than a quarter of the screen the keyboard counts as shown, and its height is remembered for the
 * panels that take its place (KeyboardHeightFrameLayout).
 */
open class KeyboardMonitoringLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnKeyboardShownListener {
        fun onKeyboardShown()
    }

    fun interface OnKeyboardHiddenListener {
        fun onKeyboardHidden()
    }

    companion object {
        /** Last measured keyboard height in px; 0 until the keyboard has been seen once. */
        @JvmStatic
        var keyboardHeight = 0
    }

    private val shownListeners = mutableListOf<OnKeyboardShownListener>()
    private val hiddenListeners = mutableListOf<OnKeyboardHiddenListener>()
    private val visibleFrame = Rect()

    var isKeyboardShowing = false
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    fun addOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        if (!shownListeners.contains(listener)) shownListeners.add(listener)
    }

    fun removeOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.remove(listener)
    }

    fun addOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        if (!hiddenListeners.contains(listener)) hiddenListeners.add(listener)
    }

    fun removeOnKeyboardHiddenListener(listener: OnKeyboardHiddenListener) {
        hiddenListeners.remove(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun checkKeyboard() {
        val root = rootView ?: return
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = root.height
        if (screenHeight == 0) return
        val hidden = screenHeight - visibleFrame.bottom
        val showing = hidden > screenHeight / 4
        if (showing) {
            keyboardHeight = hidden
        }
        if (showing != isKeyboardShowing) {
            isKeyboardShowing = showing
            if (showing) onKeyboardShown() else onKeyboardHidden()
        }
    }

    protected open fun onKeyboardShown() {
        shownListeners.toList().forEach { it.onKeyboardShown() }
    }

    protected open fun onKeyboardHidden() {
        hiddenListeners.toList().forEach { it.onKeyboardHidden() }
    }
}
