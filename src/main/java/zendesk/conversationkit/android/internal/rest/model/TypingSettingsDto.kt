/*
 * Serializable wrapper holding one enabled flag for typing settings.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TypingSettingsDto(
    val enabled: Boolean
)
