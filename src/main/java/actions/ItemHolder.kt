package actions

import android.content.Context
import com.therouter.router.Navigator
import com.therouter.router.action.interceptor.ActionInterceptor

/**
 * The router action interceptors the settings and account modules register: [kind] 0 language
 * change, 1 theme change, 2 logout, 3 login success. No page triggers these actions, so they keep
 * the router's default handling.
 */
class ItemHolder(val kind: Int) : ActionInterceptor() {

    override fun handle(context: Context, navigator: Navigator): Boolean = super.handle(context, navigator)
}
