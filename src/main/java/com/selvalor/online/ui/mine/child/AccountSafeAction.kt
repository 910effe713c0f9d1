/*
 * Handles AccountSafeActivity clicks by index and ignores param: 0 opens ChangePsdActivity, and
 * every other index opens ChangeBindingVerifyActivity.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity

/**
 * AccountSafeActivity 中的点击回调，以 index 区分。
 */
class AccountSafeAction(
    val activity: AccountSafeActivity,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (index) {
            0 -> activity.startActivity(ChangePsdActivity::class.java)
            else -> {
                val bundle = Bundle()
                bundle.putSerializable("source", "account_safe")
                // The bundle tags the request for the verify screen with source "account_safe" and
                // register_type 4.
                bundle.putInt("register_type", 4)
                activity.startActivity(ChangeBindingVerifyActivity::class.java, bundle)
            }
        }
    }
}
