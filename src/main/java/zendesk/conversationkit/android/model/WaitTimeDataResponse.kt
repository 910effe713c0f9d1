/*
 * Holds WaitTimeData read from the JSON object's "data" key.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails if "data" is missing.
 */
@Serializable
internal data class WaitTimeDataResponse(
    @SerialName("data")
    val waitTimeData: WaitTimeData
)
