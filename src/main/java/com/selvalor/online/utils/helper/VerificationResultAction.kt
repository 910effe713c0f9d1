/*
 * Connects VerificationPopup events back to a VerificationHelper, with mode choosing which event
 * is handled. In mode 0, the argument is the submitted map; its type and code are read and passed
 * to resultVerification in a coroutine on the helper's scope. In any other mode, the argument is
 * the dismissed dialog, and the helper's onDismiss runs. Both modes return Unit.
 */
package com.selvalor.online.utils.helper

import android.content.DialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the verification request in mode 0, otherwise runs the dismiss callback. */
class VerificationResultAction(
    private val helper: VerificationHelper,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val map = p as HashMap<String, Any>?
                val type = map?.get("type") as Int?
                val code = map?.get("code") as String?
                helper.verificationJob?.cancel()
                helper.verificationJob = helper.launch(Dispatchers.Main) {
                    helper.resultVerification(type, code)
                }
                return Unit
            }
            else -> {
                // An argument that is not a DialogInterface throws ClassCastException here, before
                // onDismiss runs.
                p as DialogInterface
                helper.onDismiss?.invoke()
                return Unit
            }
        }
    }
}
