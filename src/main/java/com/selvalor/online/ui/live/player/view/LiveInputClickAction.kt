/*
 * Handles taps from the live input view according to kind. Kind 0 inserts a picked emoji into the
 * message box, kind 1 sends a like and reports the keyboard as hidden, and any other value
 * switches between the emoji panel and the soft keyboard. The argument is cast to the type each
 * kind expects, so a mismatched argument throws ClassCastException.
 */
package com.selvalor.online.ui.live.player.view

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.ViewLiveInputBinding
import com.lib.turms.ui.partChat.adapter.EmojiItemBean

class LiveInputClickAction(
  private val inputView: LiveInputView,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val emoji = p1 as EmojiItemBean
        val binding: ViewLiveInputBinding = inputView.binding
        val cursorPosition = binding.editMessage.selectionStart
        val editable = binding.editMessage.editableText
        // selectionStart is -1 when the field has no cursor, and then the emoji is appended at the
        // end instead. With the cursor at 3 in "hello", the result is "hel", the emoji, then "lo".
        if (cursorPosition >= 0 && cursorPosition <= editable.length) {
          editable.insert(cursorPosition, emoji.value)
        } else {
          editable.append(emoji.value)
        }
      }
      1 -> {
        val it = p1 as View
        inputView.likeHelper?.onLike()
        inputView.liveInputListener?.onKeyboardHidden()
      }
      else -> {
        val it = p1 as View
        val binding: ViewLiveInputBinding = inputView.binding
        val current = inputView.inputPanel?.currentInput
        val emojiPanel = binding.emojiPanel
        val editMessage = binding.editMessage
        val emojiButton = binding.imgEmoji
        // Toggle between the emoji panel and the soft keyboard
        if (current === emojiPanel) {
          // The flag and the icon change before the panel switches, so they reflect the new state
          // even when inputPanel is null and nothing is shown.
          inputView.emojiPanelShown = false
          emojiButton.setImageResource(R.drawable.ic_live_emoji)
          val panel = inputView.inputPanel
          if (panel != null) {
            panel.showKeyboard(editMessage)
          }
        } else {
          inputView.emojiPanelShown = true
          emojiButton.setImageResource(R.drawable.ic_live_emoji_blue)
          val panel2 = inputView.inputPanel
          if (panel2 != null) {
            panel2.show(editMessage, emojiPanel)
          }
          inputView.liveInputListener?.onKeyboardShown()
          inputView.liveInputListener?.onSendClicked()
        }
      }
    }
  }
}
