// Stand-in for the Zendesk messaging SDK (not served by any registry): the expected wait for an agent
// that the wait-time request answers; the app reads none of its fields.
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
class WaitTimeData
