/*
 * Lets wallet navigation be passed as a plain callback to the login helpers. Between the two steps
 * it re-creates itself with the same trading, hedging and page values.
 */
package com.selvalor.online.utils.extra

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.HedgingTransferNavigator
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper

/**
 * 钱包操作任务：根据 [type] 分两段执行（0 表示先触发登录流程，非 0 为跳转钱包流程）。
 */
internal class WalletActionTask(
    private val activity: BaseActivity,
    private val trading: Int,
    private val hedging: Int,
    private val pageName: String?,
    private val type: Int
) : Function0<Unit> {
    /**
     * 执行：type=0 → 调用 [runAfterLogin] 并传入 type=1 任务；type≠0 → 已登录时执行 [HedgingTransferNavigator]，否则跳转登录页。
     */
    override fun invoke() {
        if (type != 0) {
            // The navigator is held as a () -> Any? so that invoke runs its work; it is created
            // before the login check.
            val function: () -> Any? = HedgingTransferNavigator(activity, trading, hedging, pageName)
            // This repeats the login check; on failure InternalJumpHelper opens the login screen
            // with no extra argument.
            if (UserHelper.isLoggedIn()) {
                function.invoke()
            } else {
                InternalJumpHelper.startActivity(activity, LoginHomeActivity::class.java, null)
            }
            // Returning here keeps the type 0 path below from also running.
            return
        }
        activity.runAfterLogin(WalletActionTask(activity, trading, hedging,pageName, 1))
    }
}
