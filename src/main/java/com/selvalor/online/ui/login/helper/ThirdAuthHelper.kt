/*
 * Runs Google and Facebook sign-in for a BaseMvpActivity and turns the returned account into a
 * third-party login request. The start methods wire SignInSuccessCallback and SignInErrorCallback
 * into the SDK helpers; the success callback stores authBean and launches oldLoginFlow, which
 * reaches handleResult. handleResult either hands the bean to onAuthResult or sends it through
 * loginModel and reports to onLoginSuccess or a dialog. dealCheckFlow picks between onNewUser and
 * that login path after an open-ID check. oldLoginJob and dismissLoadingJob hold the latest jobs,
 * so a newer call replaces an older one and activity destruction cancels both.
 */
package com.selvalor.online.ui.login.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.OpenIDCheckBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.bean.request.UniqueCheckBean
import com.selvalor.online.ui.login.mvp.model.ThirdAuthModel
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.DeviceIdUtils
import com.selvalor.online.utils.ToastUtils
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lib.libthirdparty.facebook.FacebookActivityResultListener
import com.lib.libthirdparty.facebook.FacebookAuthUtil
import com.lib.libthirdparty.google.GoogleInfoBean
import app.util.view.isTrue
import googleauth.GoogleAuthClientHolder
import googleauth.GoogleAuthResultListener
import com.lib.libthirdparty.text.I18nString as I18nManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtils as Toaster
import kotlin.coroutines.CoroutineContext

class ThirdAuthHelper(val activity: BaseMvpActivity<*, *>) : CoroutineScope {
    /**
     * Created on first use without synchronization.
     */
    private val googleAuthHelper by lazy(LazyThreadSafetyMode.NONE) {
        GoogleAuthClientHolder(activity)
    }
    private val facebookAuthUtil by lazy(LazyThreadSafetyMode.NONE) {
        FacebookAuthUtil(activity)
    }
    private val loginModel by lazy(LazyThreadSafetyMode.NONE) {
        ThirdAuthModel()
    }

    var authBean: ReqAuthLoginBean? = null
    @JvmField
    var oldLoginJob: Job? = null
    var onLoginSuccess: ((data: Any?) -> Unit)? = null
    var onAuthResult: ((data: Any?) -> Unit)? = null
    var onNewUser: ((data: Any?) -> Unit)? = null

    init {
        // The scope below has no parent Job, so these two fields are the only handles for stopping
        // work when the activity is destroyed.
        activity.lifecycle().observeDestroy {
            oldLoginJob?.cancel()
            dismissLoadingJob?.cancel()
        }
    }

    /**
     * Dismissal is posted to Main, and cancelling the pending post collapses repeated calls into
     * one.
     */
    fun dismissLoading() {
        dismissLoadingJob?.cancel()
        dismissLoadingJob = launch { activity.dismissLoading() }
    }

    fun startFacebookLogin() {
        val util = facebookAuthUtil
        val success = SignInSuccessCallback(this, 1)
        val active = util.activity
        util.onSuccess = success
        util.onCancel = { dismissLoading() }
        util.onFail = { dismissLoading() }
        val token = AccessToken.getCurrentAccessToken()
        // An expired or missing token falls through to the interactive login screen.
        if (token != null && !token.isExpired) {
            // Reuse the still valid token instead of opening the login screen
            util.requestData(token)
        } else {
            util.loginManager.logInWithReadPermissions(active.act(), FacebookAuthUtil.READ_PERMISSIONS)
        }
        // The listener is set on every call, so a later sign-in start replaces it.
        active.setOnActivityResultListener(FacebookActivityResultListener(util))
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "f_click")
    }

    fun startGoogleLogin() {
        val holder = googleAuthHelper
        val success = SignInSuccessCallback(this, 0)
        // Cancelling the Google picker does nothing here, including leaving loading untouched.
        val cancel: () -> Unit = {
        }
        val fail = SignInErrorCallback(this)
        val active = holder.activity
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(active.act())
        // A remembered account with a non-empty id skips the picker and goes straight to the
        // success callback as type 0.
        if (lastSignedInAccount != null) {
            val id = lastSignedInAccount.id
            if (!id.isNullOrEmpty()) {
                success.invoke(GoogleInfoBean(lastSignedInAccount))
            } else {
                Toaster.show(I18nManager.getString(com.lib.libthirdparty.R.string.authOpenIdError))
            }
        } else {
            val signInIntent = holder.signInClient.signInIntent
            active.setOnActivityResultListener(GoogleAuthResultListener(holder, success, cancel, fail))
            // The result listener is set before the intent starts, so the returning result finds
            // it.
            active.startActivityForResultExt(signInIntent, 326)
        }
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "g_click")
    }

    suspend fun oldLoginFlow(bean: ReqAuthLoginBean?, isNew: Boolean) {
        // A null bean returns without reaching handleResult, so loading is not dismissed on this
        // path.
        bean?.run {
            handleResult(this, isNew)
        }
    }

    /**
     * Replays the stored authBean as an open login, cancelling any earlier run.
     */
    fun oldLoginFlow() {
        oldLoginJob?.cancel()
        oldLoginJob = launch { oldLoginFlow(authBean, true) }
    }

    fun handleError(bean: BaseResponseBean<out ErrorBean>) {
        // A 403 is handed to the activity alone, with no toast.
        if (bean.code == 403) {
            activity.onError403()
            return
        }
        val errors = bean.data?.errors
        val defaultMsg = ResourceUtils.getString(R.string.network_failed)
        // Server-supplied errors win; otherwise the generic network_failed text is shown.
        ToastUtils.showToast(errors ?: defaultMsg)
    }

    private suspend fun handleResult(bean: ReqAuthLoginBean, isOpen: Boolean) {
        // With isOpen false no request is sent; the bean goes to onAuthResult instead.
        if (!isOpen) {
            onAuthResult?.invoke(bean)
            dismissLoading()
            return
        }
        val type = bean.type
        // Only these five fields are copied into a fresh bean; anything else on it keeps the
        // constructor's defaults.
        val result = loginModel.getTripartiteLoginToMt5(
            ReqAuthLoginBean(
                type = bean.type,
                openID = bean.openID,
                email = bean.email,
                nickname = bean.nickname,
                idToken = bean.idToken
            )
        )
        if (result?.isOk() == true) {
            val userBean = result.data
            // An ok response without a user ends with just the loading dismissed, invoking no
            // callback.
            if (userBean?.user != null) {
                // 成功 登陆
                if (type == 4) {
                    AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "f_login_success")
                    AppUtils.saveToMmkv(2, "last_login")
                } else if (type == 3) {
                    AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "g_login_success")
                    AppUtils.saveToMmkv(1, "last_login")
                }
                onLoginSuccess?.invoke(userBean)
            }
        } else {
            // The data's error() text is preferred, then the response message, and an empty string
            // if both are null.
            var msg = result?.data?.error()
            if (msg == null) {
                msg = result?.message
            }
            activity.showDialog(msg ?: "", false)
        }
        // Reached on every branch once the request returns, so the indicator is not left showing.
        dismissLoading()
    }

    @JvmField
    var dismissLoadingJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        suspend fun dealCheckFlow(
            self: ThirdAuthHelper,
            respBean: BaseResponseBean<OpenIDCheckBean>,
            reqAuthLoginBean: ReqAuthLoginBean
        ) {
            // When the check flag is not true, the else branch passes false as isOpen, so the bean
            // ends in onAuthResult with no login request.
            if (respBean.data?.isOpenIdCheck.isTrue()) {
                val deviceId = DeviceIdUtils.deviceId2
                val email = reqAuthLoginBean.email
                val openID = reqAuthLoginBean.openID
                val bean = UniqueCheckBean(email = email, openID = openID, uniqueId = deviceId)
                // A failed call yields null, and a non-ok result does nothing at all, leaving
                // loading shown.
                val result = self.loginModel.getUniqueCheck(bean).getOrNull()
                if (result?.isOk() == true) {
                    val data = result.data
                    val isNew = data?.isNew
                    // Only isNew equal to 1 counts as new; null data, null isNew or any other
                    // value logs in with authBean instead.
                    if (data != null && isNew != null && isNew == 1) {
                        self.onNewUser?.invoke(result.data)
                    } else {
                        self.oldLoginFlow(
                            self.authBean,
                            respBean.data?.isOpenIdCheck.isTrue()
                        )
                    }
                }
            } else {
                self.oldLoginFlow(
                    self.authBean,
                    respBean.data?.isOpenIdCheck.isTrue()
                )
            }
        }
    }
}
