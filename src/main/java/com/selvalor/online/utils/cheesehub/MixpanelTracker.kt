package com.selvalor.online.utils.cheesehub

import com.selvalor.online.base.activity.BaseMvpActivity

/** Starts the wallet session of a signed-in user on a main screen. */
object MixpanelTracker {

    /** Fetches the wallet token once, as [CheeseHubUtil.checkWalletIsEnable]. */
    @JvmStatic
    fun start(activity: BaseMvpActivity<*, *>) = CheeseHubUtil.checkWalletIsEnable(activity)
}
