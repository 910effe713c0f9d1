/*
 * Starts a fragment for the given type through Turms.startFragmentForResult and reads the result
 * back under that same type's key. start replaces the fragment's listener before launching, so the
 * reply is routed here once.
 */
package com.lib.turms.result

import android.content.Intent
import com.lib.turms.Turms
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.base.mvp.BaseFragment
import java.io.Serializable

abstract class BaseResultFragmentHelper<T : Serializable>(
    val act: BaseFragment,
    val requestCode: Int,
    val type: StartTypeForResult
) {
    private var onResult: ((T) -> Unit)? = null

    fun start(onResult: (T) -> Unit) {
        act.onActivityResultListener = object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // A match clears the listener first, which makes the listener single-use.
                if (requestCode == this@BaseResultFragmentHelper.requestCode) {
                    this@BaseResultFragmentHelper.act.clearOnActivityResultListener()
                    // A missing intent or extra still returns true, so the result counts as
                    // handled without any callback.
                    val info = data?.getSerializableExtra(type.key) ?: return true
                    // The cast is unchecked; a mismatched extra type fails at runtime.
                    onResult(info as T)
                    return true
                }
                return false
            }
        }
        Turms.startFragmentForResult?.invoke(act, requestCode, type, emptyMap())
    }
}
