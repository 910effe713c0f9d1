package zendesk.analyticskit.android.internal.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import zendesk.analyticskit.android.internal.model.AnalyticsEventsDto

/**
 * Retrofit service interface for sending analytics.
 */
interface AnalyticsService {

    /**
     * Send analytics events
     *
     * @param clientId The client identifier
     * @param events The events request (contains the list of events)
     */
    @POST("/frontendevents/dl")
    suspend fun sendAnalyticsEvents(
        @Query("client") clientId: String,
        @Body events: AnalyticsEventsDto,
    )
}
