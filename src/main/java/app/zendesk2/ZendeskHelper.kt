/*
 * Keeps process-wide Zendesk state and opens messaging in up to three steps: initialize the SDK,
 * log the user in with a JWT, and show the messaging screen. Each initOrLogin call takes only the
 * step that the current flags call for. The success callbacks receive the context, error sink, JWT
 * and channel key. resumeMessaging replays the stored JWT and channel key.
 */
package app.zendesk2

import android.content.Context
import androidx.activity.result.ZendeskFailureCallback
import com.selvalor.online.ui.live.LiveActionLambda
import com.selvalor.online.widget.popup.MultiActionLambda
import com.meltelor.library_base.file.CallbackAdapter
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.lib.service.ZendeskErrType
import java.lang.ref.WeakReference
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

object ZendeskHelper {
    @JvmField
    var initialized: Boolean = false
    /**
     * Must be assigned before the first initOrLogin, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Context
    var channelKey: String? = null
    var jwt: String? = null
    var session: ((Boolean) -> Unit)? = null

    /**
     * Both null and empty count as having no JWT.
     */
    val hasJwt: Boolean
        get() {
            val value = jwt
            return value?.isNotEmpty() == true
        }

    /**
     * 未初始化时初始化 SDK；已初始化但没有 JWT 时登录用户；否则直接打开会话。
     */
    fun initOrLogin(ctx: Context, jwt: String, channelKey: String, onError: (ZendeskErrType, Throwable) -> Unit) {
        // Callbacks hold only a weak reference, so the context can be collected before the SDK
        // answers. If it has been, showMessaging is skipped.
        val weakCtx = WeakReference(ctx)
        if (!initialized) {
            val onSuccess = LiveActionLambda(weakCtx, onError, jwt, channelKey)
            val onFailure = ZendeskErrorHandler(onError, 0)
            // The key is stored before initializing, but resumeMessaging also needs jwt to be set.
            this.channelKey = channelKey
            Zendesk.initialize(application, channelKey, TargetCallbackDispatcher(onSuccess, 28), ZendeskFailureCallback(onFailure), DefaultMessagingFactory())
        } else {
            if (!hasJwt) {
                val onSuccess = MultiActionLambda(weakCtx, onError, jwt, channelKey)
                val onFailure = ZendeskErrorHandler(onError, 1)
                if (!hasJwt) {
                    Zendesk.instance.loginUser(jwt, CallbackAdapter(19, jwt, onSuccess), ZendeskFailureCallback(onFailure))
                }
            } else {
                val activity = weakCtx.get()
                if (activity != null) {
                    Zendesk.instance.messaging.showMessaging(activity)
                }
            }
        }
    }

    /**
     * Does nothing unless both jwt and channelKey are set.
     */
    fun resumeMessaging(ctx: Context, onError: (ZendeskErrType, Throwable) -> Unit) {
        val currentJwt = jwt
        val key = channelKey
        if (currentJwt != null && key != null) {
            initOrLogin(ctx, currentJwt, key, onError)
        }
    }
}
