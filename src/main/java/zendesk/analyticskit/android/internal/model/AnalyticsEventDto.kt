package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Individual event.
 *
 * @property acceptLanguage Serialized as "accept_language"
 * @property userAction The user action payload
 */
@Serializable
data class AnalyticsEventDto(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    @SerialName("accept_language") val acceptLanguage: String,
    val userAction: UserActionDto,
)
