/*
 * Supplies the items of a picker grid from a list built once in init, shown either as title rows
 * or as selectable rows. Items come from TurmsUser.emojiList when it has entries, otherwise from
 * the built-in comma-separated string. getItemViewType returns each item's type,
 * onCreateViewHolder inflates the item layout for type 0 and the title layout for anything else,
 * and onBindViewHolder writes the value as text. Taps on type-0 rows are forwarded to
 * clickListener.
 */
package com.lib.turms.ui.partChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ui.i18n.string

import java.util.ArrayList

class EmojiAdapter(
	val ctx: Context,
	private val isLive: Boolean = false
) : RecyclerView.Adapter<EmojiTitleViewHolder>()

{
	
	/**
	 * Read at tap time, so it may be assigned or replaced after rows are bound; while it is null,
	 * taps do nothing.
	 */
	var clickListener: ((EmojiItemBean) -> Unit)? = null

	private val mList = ArrayList<EmojiItemBean>()

	init {
		// Fallback values, split on commas when the user list is empty, so no entry can itself
		// contain a comma.
		val sp = "\ud83d\ude06,\ud83d\ude09,\ud83d\ude01,\ud83d\ude04,\ud83d\ude00,\ud83d\ude05,\ud83d\ude07,\ud83d\ude0a,\ud83d\ude02,\ud83e\udd23,\ud83d\ude42,\ud83d\ude43,\ud83d\ude2d,\ud83d\ude33,\ud83d\ude22,\ud83d\ude32,\ud83d\ude13,\ud83d\ude1f,\ud83d\ude16,\ud83d\ude28,\ud83d\ude25,\ud83d\ude2b,\ud83d\ude29,\ud83e\udd7a,\ud83d\ude41,\ud83d\ude30,\ud83d\ude2e,\ud83d\ude23,\ud83d\ude15,\u2639\ufe0f,\ud83d\ude31,\ud83d\ude26,\ud83d\ude2f,\ud83d\ude1e,\ud83d\ude27,\ud83d\ude18,\ud83e\udd70,\ud83d\ude0d,\ud83e\udd29,\ud83d\ude19,\ud83d\ude1a,\ud83d\ude17,\ud83d\ude44,\ud83d\ude0f,\ud83d\ude2c,\ud83d\ude10,\ud83d\ude12,\ud83d\ude11,\ud83e\udd28,\ud83d\ude36,\ud83e\udd10,\ud83e\udd25,\ud83e\udd17,\ud83e\udd14,\ud83e\udd2b,\ud83e\udd2d,\ud83e\udd73,\ud83e\udd20,\ud83d\ude0e,\ud83e\uddd0,\ud83e\udd13,\ud83d\ude14,\ud83e\udd24,\ud83d\ude0c,\ud83d\ude34,\ud83d\ude2a,\ud83d\ude0b,\ud83d\ude1c,\ud83e\udd2a,\ud83d\ude1d,\ud83d\ude1b,\ud83e\udd11,\ud83d\ude21,\ud83d\udc80,\ud83d\ude08,\ud83d\udc7f,\ud83d\ude24,\ud83e\udd2c,\ud83d\ude20,\ud83e\udd75,\ud83e\udd74,\ud83e\udd2e,\ud83e\udd22,\ud83e\udd2f,\ud83d\ude37,\ud83e\udd76,\ud83d\ude35,\ud83e\udd27,\ud83e\udd15,\ud83e\udd12,\ud83e\udd21,\ud83d\udc7b,\ud83d\udc7d,\ud83d\udc7a,\ud83d\udc7e,\ud83d\udc79,\ud83e\udd16,\ud83d\udc4c,\ud83e\udd1a,\ud83d\udd90\ufe0f,\u270b,\ud83d\udd96,\u270c\ufe0f,\ud83e\udd1f,\ud83d\udc4d,\ud83d\udc4e,\ud83d\udc4f,\ud83d\ude4c,\ud83e\udd1d,\ud83d\ude4f,\ud83d\udc40,\ud83d\ude39,\ud83d\ude3b,\ud83d\ude38,\ud83d\ude3a,\ud83d\ude3d,\ud83d\ude3e,\ud83d\ude3f,\ud83d\ude40,\ud83d\ude3c,\ud83d\ude48,\ud83d\ude4a,\ud83d\ude49,\ud83d\udc96,\ud83d\udc97,\ud83d\udc99,\u2763\ufe0f,\ud83d\udc8b,\ud83d\udc9b,\ud83d\udc9a,\ud83d\udc9c,\u2764\ufe0f,\ud83e\udde1,\ud83d\udda4,\ud83d\udc9d,\ud83d\udc93,\ud83d\udc9e,\ud83d\udc95,\ud83d\udc98,\ud83d\udc94,\ud83d\udc8c,\ud83d\udc9f,\ud83d\udcaf,\ud83d\udca4,\ud83d\udde8\ufe0f,\ud83d\uddef\ufe0f,\ud83d\udc41\ufe0f\u200d\ud83d\udde8\ufe0f,\ud83d\udd73\ufe0f,\ud83d\udca8,\ud83d\udca3,\ud83d\udcab,\ud83d\udcac,\ud83d\udcad,\ud83d\udca2,\ud83d\udca6,\ud83d\udca5,\u2620\ufe0f"
		val emojiList = TurmsUser.emojiList
		val emojis = if(emojiList.isNotEmpty()) emojiList else sp.split(",")
		
		val list = ArrayList<EmojiItemBean>()
		// Outside live mode one localized title item goes first, so three user entries give four
		// items with the title at position 0; in live mode they give three.
		if(!isLive) list += EmojiItemBean(1, string(R.string.chat_emoji))
		emojis.forEach {
			list += EmojiItemBean(0, it)
		}

		// mList is filled only here, so the item count is fixed after construction.
		mList += list
	}

	override fun getItemCount() = mList.size

	/**
	 * Gives 0 for selectable items and 1 for the title; a position with no item yields 0.
	 */
	override fun getItemViewType(position: Int) = mList.safeGet(position)?.type.orZero

	fun isLive() = isLive

	override fun onBindViewHolder(holder: EmojiTitleViewHolder, position: Int) {
		holder.emojiView?.apply {
			val bean = mList.safeGet(position)
			text = bean?.value.orEmpty()
			// Only type-0 items get a click handler, so the title row never calls clickListener.
			if(bean != null && bean.type == 0)click { clickListener?.invoke(bean) }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiTitleViewHolder {
		// Any view type other than 0 gets the title layout.
		return if(viewType == 0) {
			EmojiTitleViewHolder(LayoutInflater.from(
				parent.context
			).inflate(
				R.layout.chat_item_emoji,
				parent,
				false
			))
		} else {
			EmojiTitleViewHolder(LayoutInflater.from(
				parent.context
			).inflate(
				R.layout.chat_item_emoji_title,
				parent,
				false
			))
		}
	}
}
