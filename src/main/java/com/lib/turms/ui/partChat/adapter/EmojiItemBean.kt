/*
 * Holds one picker item, its row kind and the text it shows.
 */
package com.lib.turms.ui.partChat.adapter

data class EmojiItemBean(val type: Int//0: emoji, 1: title
                    , val value: String)
