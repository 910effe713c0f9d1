/*
 * Shows a repeating login-or-register popup to guests watching a live stream, and sends them to
 * the login screen with the live id. The helper is its own coroutine scope on the main dispatcher,
 * built on parentJob. When the activity's lifecycle is destroyed, both the prompt loop and
 * parentJob are cancelled. startLoginRegisterJob runs the timed prompt loop. requireLogin,
 * runAfterLogin and gotoLogin put actions behind the token check and share navigateToLogin.
 */
package com.selvalor.online.ui.live.player.helper

import android.os.Bundle
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.libframework.extraFunction.value.toLongValue
import com.lib.turms.ktUtil.toSafeInt
import app.util.view.orFalse
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.LiveLoginRegisterPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LiveLoginHelper(
    private var activity: BaseActivity?,
    private var liveId: String?
) : CoroutineScope {

    /**
     * Holds the last popup the loop showed, so a popup that is still shown is not stacked again.
     */
    private var loginPopup: BasePopupView? = null

    private var loginJob: Job? = null

    init {
        runOnDestroy(activity?.lifecycle) {
            loginJob?.cancel()
            parentJob.cancel()
        }
    }

    /**
     * Wait in milliseconds before the first prompt, read as text and parsed in the loop; after the
     * first wait the loop replaces it with the repeat interval.
     */
    private var registerTime = getStringById(R.string.live_login_register_time_first)

    /**
     * Parent of every coroutine launched here, so cancelling it also stops any prompt loop still
     * running.
     */
    private val parentJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    fun getActivity() = activity

    fun startLoginRegisterJob(loginPicPath: String?) {
        // A user who already has a token is never prompted.
        if (UserHelper.hasToken()) return

        // Cancelling any earlier loop keeps at most one prompt loop per helper.
        loginJob?.cancel()
        // Keeps prompting the guest to log in or register until the scope is no longer active
        loginJob = launch {
            while (isActive) {
                // toSafeInt turns the resource text into the wait; the first pass uses the
                // first-time value, later passes the regular one.
                delay(registerTime.toSafeInt().toLongValue())
                // Checked after each wait, so a user who logged in meanwhile ends the loop without
                // seeing a popup.
                if (UserHelper.hasToken()) break
                registerTime = getStringById(R.string.live_login_register_time)
                // A new popup is built only when none exists yet or the current one fails the isShow()
                // check, so prompts do not stack.
                if (loginPopup == null || !loginPopup?.isShow().orFalse()) {
                    loginPopup = XPopup.Builder(getActivity())
                        .asCustom(
                            LiveLoginRegisterPopup(activity ?: return@launch, loginPicPath ?: "") {
                                navigateToLogin()
                            }
                        )
                        .show()
                }
            }
        }
    }

    /**
     * With a token the action runs, and a null action does nothing; otherwise the guest goes to
     * login and the action is dropped.
     */
    fun requireLogin(function: (() -> Unit)?) {
        if (UserHelper.hasToken()) {
            function?.invoke()
        } else {
            navigateToLogin()
        }
    }

    /** Runs [task] for a user with a token; a guest is sent to login instead. */
    fun runAfterLogin(task: () -> Any?) = requireLogin { task() }

    fun gotoLogin() = navigateToLogin()

    private fun navigateToLogin() {
        AnalyticsHelper.logLiveLogin()

        // Logs the event first, then opens the login home; a null liveId becomes the text "null"
        // in the extra.
        activity?.startActivity(LoginHomeActivity::class.java, Bundle().apply {
            putString("liveId", liveId.toString())
        })
    }

}
