/*
 * Opens the trade share selection through Turms.startFragmentForResult and returns the picked
 * value to a callback. The value is read under the TradeShareSelect key, and the one-shot listener
 * is placed on the fragment before launching.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.base.mvp.BaseFragment
import java.io.Serializable

abstract class BaseResultTradeShareHelper<T : Serializable>(
    val act: BaseFragment,
    val requestCode: Int,
    val type: StartTypeForResult
) {

    private var onResult: ((T) -> Unit)? = null
    fun start(onResult: (T) -> Unit) {
        act.onActivityResultListener = object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // A non-matching request code returns false so other handling can claim it.
                if (requestCode == this@BaseResultTradeShareHelper.requestCode) {
                    this@BaseResultTradeShareHelper.act.clearOnActivityResultListener()
                    // The listener is gone by now, so a missing extra ends the exchange silently.
                    val info = data?.getSerializableExtra(StartTypeForResult.TradeShareSelect.key) ?: return true
                    // Unchecked cast; an extra of another type throws here.
                    onResult(info as T)
                    return true
                }
                return false
            }
        }
        // Nothing launches if this launcher is null, yet the listener stays installed.
        Turms.startFragmentForResult?.invoke(act, requestCode, StartTypeForResult.TradeShareSelect, emptyMap())
    }
}
