/*
 * Carries a login status change and, optionally, the user's data.
 */
package app.analytics

import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.enums.LoginStatus

data class LoginEvent(
    val loginStatus: LoginStatus,
    val param: UserBean? = null,
)
