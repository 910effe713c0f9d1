package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.Serializable

/**
 * Container for multiple analytics events to be sent in a single request.
 *
 * @property events The list of analytics events
 */
@Serializable
data class AnalyticsEventsDto(
    val events: List<AnalyticsEventDto>,
)
