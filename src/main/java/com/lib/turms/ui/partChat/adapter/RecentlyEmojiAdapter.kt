/*
 * Supplies a RecyclerView with emoji cells and title rows that share one list. Each item's type
 * picks the layout it is inflated into and decides whether the cell reacts to taps. Taps on emoji
 * cells are passed to clickListener along with the tapped item.
 */
package com.lib.turms.ui.partChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.turms.R
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.safeGet

class RecentlyEmojiAdapter(val ctx: Context) : RecyclerView.Adapter<EmojiTitleViewHolder>() {

    var clickListener: ((item: EmojiItemBean) -> Unit)? = null

    private val mList: MutableList<EmojiItemBean> = mutableListOf()

    override fun getItemCount(): Int = mList.size

    /**
     * The item's type becomes the view type, and onCreateViewHolder turns it into a layout, so a
     * type-0 item always lands in an emoji cell.
     */
    override fun getItemViewType(position: Int): Int = mList.safeGet(position)?.type.getOrZero().toInt()

    override fun onBindViewHolder(holder: EmojiTitleViewHolder, position: Int) {
        holder.emojiView?.apply {
            val item = mList.safeGet(position)
            text = item?.value ?: ""
            // only emoji items (type 0) are clickable, titles are not
            if (item?.type == 0) {
                click { clickListener?.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiTitleViewHolder {
        // View type 0 inflates the emoji cell and every other value the title layout; both share
        // EmojiTitleViewHolder, so only the type check in onBindViewHolder tells them apart.
        return if (viewType == 0) {
            EmojiTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.chat_item_emoji, parent, false)
            )
        } else {
            EmojiTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.chat_item_emoji_title, parent, false)
            )
        }
    }
}
