/*
 * Carries one enabled flag, serializable and visible only within this module.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TypingSettings(val enabled: Boolean)
