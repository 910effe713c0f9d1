/*
 * Holds one activity type string as a kotlinx.serialization data class.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataDto(
    val type: String
)
