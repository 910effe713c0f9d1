/*
 * Starts a fragment through Turms.startFragmentForResult and delivers the returned value to a
 * callback. The value is read from the ActivitySelect key. start installs a one-shot listener on
 * the fragment before launching, so the result is caught once it comes back.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.base.mvp.BaseFragment
import java.io.Serializable

abstract class BaseResultActivityHelper<T : Serializable>(
    val act: BaseFragment,
    val requestCode: Int,
    val type: StartTypeForResult
) {

    private var onResult: ((T) -> Unit)? = null
    fun start(onResult: (T) -> Unit) {
        act.onActivityResultListener = object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // Results for other request codes return false so the fragment can handle them
                // elsewhere.
                if (requestCode == this@BaseResultActivityHelper.requestCode) {
                    this@BaseResultActivityHelper.act.clearOnActivityResultListener()
                    // The listener is cleared first, so a result without data is still consumed,
                    // but the callback never runs.
                    val info = data?.getSerializableExtra(StartTypeForResult.ActivitySelect.key) ?: return true
                    // An unchecked cast: an extra of another type throws ClassCastException here.
                    onResult(info as T)
                    return true
                }
                return false
            }
        }
        // If the launcher is null, nothing starts, but the listener stays installed.
        Turms.startFragmentForResult?.invoke(act, requestCode, StartTypeForResult.ActivitySelect, emptyMap())
    }
}
