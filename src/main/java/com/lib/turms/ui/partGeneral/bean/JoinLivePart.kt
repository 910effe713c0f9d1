/*
 * Pairs a supplied user icon with a message part's text content.
 */
package com.lib.turms.ui.partGeneral.bean

class JoinLivePart(
    private val userIcon: String?,
    val bean: MessagePart,
) {

    val url: String? get() = userIcon

    val content: String? get() = bean.contentString
}
