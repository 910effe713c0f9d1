/*
 * Holds a name and label pair that kotlinx.serialization can encode and decode.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
public data class FieldOption(
    val name: String,
    val label: String
)
