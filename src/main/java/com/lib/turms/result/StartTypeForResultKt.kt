/*
 * Opens an outer page for a StartType through JumpTo, forwarding as a string map only the argument
 * pairs whose value is non-null.
 */
@file:JvmName("StartTypeForResultKt")

package com.lib.turms.result

import android.content.Context
import com.lib.turms.ui.util.JumpTo

fun StartType.start(context: Context, vararg pairs: Pair<String, String?>) {
    val params = HashMap<String, String>().apply {
        pairs.forEach { (k, v) ->
            if (k != null && v != null) {
                put(k, v)
            }
        }
    }
    JumpTo.outerPage(context, this, params)
}
