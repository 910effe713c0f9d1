// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.core.android.internal

/** Marks SDK declarations meant for the SDK's own modules. */
@Retention(AnnotationRetention.BINARY)
annotation class InternalZendeskApi
