// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.android

/** A signed-in end user: the SDK's id for them and the app's id (the JWT's external_id). */
data class ZendeskUser(val id: String, val externalId: String?)
