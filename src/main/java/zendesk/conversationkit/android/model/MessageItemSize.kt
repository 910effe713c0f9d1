/*
 * Message item sizes, serialized as the constant names COMPACT and LARGE.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemSize {
    COMPACT,
    LARGE
}
