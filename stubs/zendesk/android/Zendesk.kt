// Stand-in for the Zendesk Messaging SDK (not served by any registry). There is no support backend here:
// the SDK initializes, signs users in from their JWT and reports no unread messages.
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import org.json.JSONObject
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.Messaging
import zendesk.messaging.android.MessagingFactory

class Zendesk private constructor(val messaging: Messaging) {
    private var user: ZendeskUser? = null

    /** Signs the user in; the JWT must carry the user's external_id. */
    fun loginUser(jwt: String, successCallback: SuccessCallback<ZendeskUser>, failureCallback: FailureCallback<Throwable>) {
        val result = runCatching {
            val payload = jwt.split(".")[1]
            val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            val externalId = claims.getString("external_id")
            ZendeskUser(externalId, externalId)
        }
        mainHandler.post {
            result.fold(
                onSuccess = { user = it; successCallback.onSuccess(it) },
                onFailure = { failureCallback.onFailure(it) }
            )
        }
    }

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        user = null
        mainHandler.post { successCallback.onSuccess(Unit) }
    }

    /** Messaging before initialize: nothing to open, nothing unread. */
    private object Uninitialized : Messaging {
        override fun showMessaging(context: Context) {
        }

        override val unreadMessageCount: Int
            get() = 0
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private var current: Zendesk? = null

        /** The initialized SDK, or one that does nothing before initialize has succeeded. */
        @JvmStatic
        val instance: Zendesk
            get() = current ?: Zendesk(Uninitialized)

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory = DefaultMessagingFactory()
        ) {
            val zendesk = Zendesk(messagingFactory.create(context.applicationContext ?: context, channelKey))
            current = zendesk
            mainHandler.post { successCallback.onSuccess(zendesk) }
        }
    }
}
