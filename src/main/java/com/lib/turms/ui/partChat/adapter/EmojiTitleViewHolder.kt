/*
 * Exposes a row's TextView for both item and title rows.
 */
package com.lib.turms.ui.partChat.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class EmojiTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null when the row's view is not a TextView.
     */
    val emojiView = view.rootView as? TextView
}
