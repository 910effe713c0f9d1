// Stand-in for the Zendesk messaging SDK (not served by any registry): the client (this app install)
// a conversation request is sent from; the app reads none of its fields.
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
class ClientDto
