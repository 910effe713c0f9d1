package com.selvalor.online.utils.extra

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseFragment
import me.yokeyword.fragmentation.SupportActivity

/**
 * The login gate of LoginGate.kt under the name its callers use as a class (the activity or
 * fragment comes first). The wallet openers all go through launchWalletType: the two wallet types
 * of the transfer screen, or its defaults.
 */
object LoginGate {

    @JvmStatic
    fun requireLoginActivity(activity: BaseActivity, functions: () -> Any?) = activity.requireLoginActivity(functions)

    @JvmStatic
    fun check(activity: BaseActivity, functions: () -> Any?) = activity.requireLoginActivity(functions)

    @JvmStatic
    fun runAfterLogin(activity: BaseActivity, functions: () -> Any?) = activity.runAfterLogin(functions)

    @JvmStatic
    fun requireLoginFragment(fragment: BaseFragment, functions: () -> Any?) = fragment.requireLoginFragment(functions)

    @JvmStatic
    fun asBaseActivity(activity: SupportActivity?): BaseActivity? = com.selvalor.online.utils.extra.asBaseActivity(activity)

    /** The transfer screen with [withdrawType] as the source wallet and [rechargeType] as the target. */
    @JvmStatic
    fun openTransfer(activity: BaseActivity, withdrawType: Int, rechargeType: Int) =
        activity.launchWalletType(withdrawType, rechargeType)

    @JvmStatic
    fun launchWalletTypePage(activity: BaseActivity) = activity.launchWalletType()

    /** [mask] marks the arguments left at their defaults (bit 0 trading, bit 1 hedging). */
    @JvmStatic
    fun launchWalletType(activity: BaseActivity, trading: Int, hedging: Int, mask: Int) =
        if (mask and 3 == 3) activity.launchWalletType()
        else if (mask and 1 == 1) activity.launchWalletType(hedging = hedging)
        else if (mask and 2 == 2) activity.launchWalletType(trading = trading)
        else activity.launchWalletType(trading, hedging)

    @JvmStatic
    fun openWalletTransfer(activity: BaseActivity, trading: Int, hedging: Int, mask: Int) =
        launchWalletType(activity, trading, hedging, mask)
}
