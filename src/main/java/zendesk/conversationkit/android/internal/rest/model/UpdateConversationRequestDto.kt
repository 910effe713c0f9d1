/*
 * Serializable body holding a client and optional metadata; its Any values are serialized through
 * a contextual serializer, and metadata defaults to null.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateConversationRequestDto(
    val client: ClientDto,
    val metadata: Map<String, @Contextual Any>? = null
)
