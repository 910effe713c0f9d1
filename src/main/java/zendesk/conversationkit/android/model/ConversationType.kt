/*
 * Conversation kinds for serialization; the SerialName values, not the constant names, appear in
 * encoded data, so GROUP becomes "sdkGroup".
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationType {
    @SerialName("personal")
    PERSONAL,
    @SerialName("sdkGroup")
    GROUP
}
