package router

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * Screen openers of the wallet pages. The server's code 1023 (no bound account) sends the user to
 * the phone binding page, whatever request it answered.
 */
object ActivityRouter {

    /** The amount / identity certification page. */
    @JvmStatic
    fun openCertification(context: Context?) = InternalJumpHelper.openCertification(context)

    /** The phone binding page. */
    @JvmStatic
    fun openAccountBinding(context: Context?) {
        val bundle = Bundle()
        bundle.putInt("register_type", 0)
        InternalJumpHelper.startActivity(context, AccountBindingActivity::class.java, bundle)
    }

    /** A withdrawal answered with code 1023. */
    @JvmStatic
    fun openWithdrawSuccess(context: Context?) = openAccountBinding(context)

    /** A payment (recharge or bonus event) answered with code 1023. */
    @JvmStatic
    fun route(context: Context?) = openAccountBinding(context)
}
