/*
 * Callbacks for a live text input: text edits, send taps, and the keyboard showing or hiding.
 */
package com.selvalor.online.ui.live.player.view

interface LiveInputListener {
    fun onTextChanged(text: String)
    fun onSendClicked()
    fun onKeyboardShown()
    fun onKeyboardHidden()
}
