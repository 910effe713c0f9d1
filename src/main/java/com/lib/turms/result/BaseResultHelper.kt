/*
 * The activity counterpart of the fragment helpers. It sets a single-use listener on a
 * BaseActivity and then launches through Turms.startActivityForResult. The Serializable extra
 * stored under type.key is passed to the callback.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.base.OnActivityResultListener
import java.io.Serializable

abstract class BaseResultHelper< T : Serializable>(
    val act: BaseActivity,
    val requestCode: Int,
    val type: StartTypeForResult
) {
    private var onResult: ((T) -> Unit)? = null
    fun start(onResult: (T) -> Unit) {
        act.onActivityResultListener = object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // Only the stored request code is claimed; every other code returns false.
                if (requestCode == this@BaseResultHelper.requestCode) {
                    this@BaseResultHelper.act.clearOnActivityResultListener()
                    // The listener was already cleared, so an empty result ends the exchange with
                    // no callback.
                    val info = data?.getSerializableExtra(type.key) ?: return true
                    onResult(info as T)
                    return true
                }
                return false
            }
        }
        // A null launcher means no screen starts, while the listener waits.
        Turms.startActivityForResult?.invoke(act, requestCode, type, emptyMap())
    }
}
