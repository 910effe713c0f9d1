package com.selvalor.online.ui.mine.child.coin

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.R
import com.selvalor.online.utils.ResUtils

/** A coin withdrawal the pin code confirmed: the fragment shows its success popup. */
class WithdrawCoinSuccessCallback(private val fragment: CoinsWithdrawFragment) : (ErrorBean?) -> Unit {
    override fun invoke(result: ErrorBean?) {
        fragment.onWithdrawCoinSuccess()
    }
}

/** A coin withdrawal that failed: the fragment says so and reloads the balance. */
class WithdrawCoinErrorCallback(private val fragment: CoinsWithdrawFragment) : () -> Unit {
    override fun invoke() {
        fragment.onWithdrawError(ResUtils.getString(R.string.withdraw_failed))
    }
}
