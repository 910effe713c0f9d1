// Stand-in for the Zendesk messaging SDK (not served by any registry): the user action an analytics
// event carries; the app reads none of its fields.
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.Serializable

@Serializable
class UserActionDto
