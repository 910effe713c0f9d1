package zendesk.android.events

import zendesk.core.android.internal.InternalZendeskApi

/**
 * Contains the details of a conversation unread count change event.
 */
public data class ConversationUnreadCountChange
@InternalZendeskApi
constructor(
    /**
     * The total count of unread messages
     */
    public val totalUnreadMessagesCount: Int,
    /**
     * The ID of the conversation
     */
    public val conversationId: String,
    /**
     * The count of unread messages in the conversation
     */
    public val unreadCountInConversation: Int
)
