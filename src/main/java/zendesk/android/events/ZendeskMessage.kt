package zendesk.android.events

public data class ZendeskMessage(
    val id: String,
    val role: ZendeskRole,
    val timestamp: Long
)
