/*
 * Wraps the Zendesk messaging SDK as a process-wide singleton that tracks initialization and login
 * and opens the messaging screen. init must run first, because initialize hands the stored
 * application context to the SDK. startChat drives an asynchronous chain: initialize if needed,
 * log in if needed, then show messaging, calling itself again after each successful step. Login
 * state is inferred from a saved token, and an optional listener hears each login and logout.
 */
package com.lib.service

import android.content.Context
import java.lang.ref.WeakReference
import zendesk.android.Zendesk
import zendesk.android.ZendeskUser
import zendesk.messaging.android.DefaultMessagingFactory

object ServiceChatUtil {

    private var channelKey: String? = null
    private var jwt: String? = null
    private var initialized: Boolean = false
    /**
     * Any initialize call before init fails, because this lateinit property is still unset.
     */
    private lateinit var application: Context

    private var authStateListener: ((hasLoggedIn: Boolean) -> Unit)? = null

    fun init(context: Context){
        application = context.applicationContext
    }

    fun preload(channelKey: String, jwt: String) {
        // Initialization failures are ignored here; on success, login is attempted with the token,
        // and it returns early if already logged in.
        initialize(channelKey, onSuccess = {
            if (isInitialized()) login(jwt)
        }, onError = {

        })
    }

    @JvmStatic
    fun isInitialized() = initialized

    private fun initialize(
        channelKey: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        this.channelKey = channelKey
        Zendesk.initialize(application, channelKey, {
            initialized = true
            onSuccess?.invoke()
        }, {
            initialized = false
            onError?.invoke(it)
        }, DefaultMessagingFactory())
    }

    fun startChat(ctx: Context, jwt: String, channelKey: String, onError: (ZendeskErrType, Throwable) -> Unit) {
        // Held weakly so a pending callback does not keep the caller alive; if the context has
        // been collected by then, the chain stops silently without calling onError.
        val wakeContext = WeakReference(ctx)
        if (!initialized) {
            initialize(channelKey, onSuccess = {
                if (isInitialized()) {
                    wakeContext.get()?.run {
                        startChat(this, jwt, channelKey, onError)
                    }
                } else {
                    onError.invoke(ZendeskErrType.INITIALIZE, IllegalArgumentException())
                }
            }, onError = {
                onError.invoke(ZendeskErrType.INITIALIZE, it)
            })
        } else {
            if (!isLoggedIn()) {
                login(jwt, onSuccess = {
                    if (isLoggedIn()) {
                        wakeContext.get()?.let {
                            startChat(it, jwt, channelKey, onError)
                        }
                    } else {
                        onError.invoke(ZendeskErrType.LOGIN, IllegalArgumentException())
                    }
                }, onError = {
                    onError.invoke(ZendeskErrType.LOGIN, it)
                })
            } else {
                wakeContext.get()?.run {
                    Zendesk.instance.messaging.showMessaging(this)
                }
            }
        }
    }

    fun restoreChat(ctx: Context, onError: (ZendeskErrType, Throwable) -> Unit) {
        // Reuses only a token saved by a successful login together with the last channel key;
        // otherwise nothing happens, and no error is reported.
        if (jwt != null && channelKey != null) {
            startChat(ctx, jwt ?: "", channelKey ?: "", onError)
        }

    }

    private fun login(jwt: String, onSuccess: ((user: ZendeskUser) -> Unit)? = null, onError: ((e: Throwable) -> Unit)? = null) {
        if (isLoggedIn()) {
            return
        }
        Zendesk.instance.loginUser(jwt, {
            // The token is saved only after the SDK confirms the login, and isLoggedIn checks
            // exactly this value.
            this.jwt = jwt
            onSuccess?.invoke(it)
            authStateListener?.invoke(true)
        }, {
            onError?.invoke(it)
        })
    }

    fun isLoggedIn(): Boolean {
        return !jwt.isNullOrEmpty()
    }

    fun logout(onSuccess: (() -> Unit)? = null, onError: ((e: Throwable) -> Unit)? = null){
        if (!isLoggedIn()) {
            return
        }
        // Cleared before the SDK call, so isLoggedIn turns false even if the logout then fails.
        jwt = null
        Zendesk.instance.logoutUser({
            onSuccess?.invoke()
            authStateListener?.invoke(false)
        }, {
            onError?.invoke(it)
        })
    }

    fun setAuthStateListener(f: ((hasLoggedIn: Boolean) -> Unit)?) {
        authStateListener = f
    }

    fun getUnreadCount(): Int {
        return if (isLoggedIn()) {
            // Returns zero without querying the SDK while logged out.
            Zendesk.instance.messaging.unreadMessageCount
        } else 0
    }
}
