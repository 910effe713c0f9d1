package androidx.activity.result

import zendesk.android.FailureCallback

/**
 * The app's Zendesk failure callback (of its initialize and sign-in calls): hands the SDK's error
 * to [handler], if one is given.
 */
class ZendeskFailureCallback(
    private val handler: kotlin.jvm.functions.Function1<Throwable, Unit>?
) : FailureCallback<Throwable> {

    override fun onFailure(error: Throwable) {
        handler?.invoke(error)
    }
}
