/*
 * Holds a mentioned user's name, icon and id; it shows as the name prefixed with @, tagged
 * TEXT_MENTION.
 */
package com.lib.turms.ui.view.spanEditText

class MentionText(
    val userName: String,
    val userIcon: String?,
    val userId: Long,
) : SpanData {
    override val type: Int
        get() = TEXT_MENTION
    override val text: String
        get() = "@$userName"

    companion object {
        @JvmField
        val TEXT_MENTION = 1
    }
}
