/*
 * Login gates for activities and fragments. A block runs only when UserHelper reports a logged-in
 * user. Otherwise the login home screen opens, and the block is neither stored nor run later.
 * launchWalletType routes the wallet flow through this gate.
 */
package com.selvalor.online.utils.extra

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.meltelor.library_base.helper.UserHelper
import me.yokeyword.fragmentation.SupportActivity

fun BaseActivity.requireLoginActivity(functions: () -> Any?) {
    if (UserHelper.isLoggedIn()) {
        functions()
    } else {
        startActivity(LoginHomeActivity::class.java)
    }
}

/**
 * Behaves the same as requireLoginActivity; the lambda only forwards the call.
 */
fun BaseActivity.runAfterLogin(functions: () -> Any?) {
    requireLoginActivity {
        functions()
    }
}

fun BaseFragment.requireLoginFragment(functions: () -> Any?) {
    if (UserHelper.isLoggedIn()) {
        functions()
    } else {
        startActivity(LoginHomeActivity::class.java)
    }
}

/**
 * Returns null when activity is null or isn't a BaseActivity.
 */
fun asBaseActivity(activity: SupportActivity?): BaseActivity? {
    return activity as? BaseActivity
}

/**
 * 执行触发钱包逻辑
 */
fun BaseActivity.launchWalletType(
    trading: Int = WalletTypeSelection.WALLET_TRADING.value,
    hedging: Int = WalletTypeSelection.WALLET_HEDGING.value
) {
    // The task starts with type 0, so invoking it calls runAfterLogin with a type 1 copy that
    // opens the transfer flow.
    requireLoginActivity(
        WalletActionTask(
            this,
            trading,
            hedging,
            null,
            0
        )
    )
}
