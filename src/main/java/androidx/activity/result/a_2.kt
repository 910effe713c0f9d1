package androidx.activity.result

import zendesk.android.FailureCallback

/**
 * The app's short-named Zendesk failure callback: hands the SDK's error to [handler], if one is
 * given. [kind] names the call it was made for (6 initialize, 7 sign-in).
 */
class a_2(
    private val handler: kotlin.jvm.functions.Function1<Throwable, Unit>?,
    val kind: Int
) : FailureCallback<Throwable> {

    override fun onFailure(error: Throwable) {
        handler?.invoke(error)
    }
}
