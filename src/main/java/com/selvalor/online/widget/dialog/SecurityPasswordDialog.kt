/*
 * Shows a bottom-anchored dialog that cannot be cancelled by back press or outside taps. It
 * collects a four-character security password and checks it with the server before reporting
 * success through onConfirm. setupViews binds the layout and wires the visibility switch, the
 * forgot-password link, the close button and the input watcher, then sends the confirm tap down
 * one of two request paths chosen by secure. Each path shows the loading indicator and awaits a
 * Retrofit call from SafePasswordApiService; on a non-OK reply it passes a 403 to
 * handleLoginExpired, or else clears the input with the error animation and a toast. dismiss and
 * detachment cancel the pending validation job and the error animation.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppUtils
import com.selvalor.libframework.extraFunction.value.getColor5
import com.selvalor.online.utils.extra.getResString as getStrings
import app.util.view.orFalse
import app.util.view.ability as parseBoolean
import app.util.view.setClick
import app.util.view.setPasswordVisible
import app.util.view.setThrottledClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.bean.SimpleBooleanDataEntity
import com.selvalor.online.databinding.DialogSecurityPasswordBinding
import com.selvalor.online.widget.animation.InputErrorAmin
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.showToastIfNotNull
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.SimpleDialog
import ssl.ApiClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * secure chooses the validation endpoint over the checkPayPwd endpoint; showClose only controls
 * whether the close button is visible.
 */
class SecurityPasswordDialog(
    private val activity: BaseActivity,
    private val showClose: Boolean,
    internal val secure: Boolean,
) : SimpleDialog(activity, R.style.SimpleDialog) {

    companion object {
        const val defaultFlag = 0
    }

    internal lateinit var binding: DialogSecurityPasswordBinding
    internal val activityRef = WeakReference(activity)
    /**
     * Holds the latest secure-path request, so a repeated tap cancels the earlier one before
     * starting anew, and dismiss or detachment can stop it.
     */
    internal var validationJob: Job? = null

    /**
     * Receives the typed password on the checkPayPwd path, or the key returned by the validation
     * call on the secure path.
     */
    var onConfirm: ((String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    internal val lifecycleOwner: LifecycleOwner get() = activity
    /**
     * Created on first use in resetInput or dismiss; its animator is restarted on each rejected
     * input.
     */
    private val inputErrorAnim by lazy { DialogLazyInit(this, 1).invoke() as InputErrorAmin }

    override fun getLayoutRes(): Int = R.layout.dialog_security_password

    override fun setupViews() {
        // 防截屏设置
        if (AppRes.getStringById(R.string.is_security_window_bd).parseBoolean(true)) {
            // The flag is set only when the configured string parses as true, with true passed as
            // the default argument to parseBoolean.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Together these keep the dialog open on back press and outside touches, so it closes only
        // through dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // binding is assigned only when contentView is non-null, and hideLoading and resetInput
        // read it later, so they depend on this assignment having run.
        contentView?.let {
            binding = DialogSecurityPasswordBinding.bind(it)

            val title = binding.titleText
            val lookSwitch = binding.visibleSwitch
            val imgClose = binding.closeButton
            val confirmBtn = binding.confirmButton
            val forgetText = binding.forgotText
            val setPwd = binding.pinView

            // 初始文字赋值
            title.setText(AppRes.getStringById(R.string.security_password_dialog_title))
            setPwd.hint = AppRes.getStringById(R.string.please_psd)
            confirmBtn.setText(AppRes.getStringById(R.string.confirm))
            forgetText.setText(AppRes.getStringById(R.string.forget_psd))
            forgetText.visibility = View.VISIBLE
            imgClose.visibility = if (showClose) View.VISIBLE else View.GONE
            lookSwitch.setState(false)

            // 忘记密码点击
            forgetText.setClick {
                activity.startActivity(com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity::class.java)
            }

            // 明文/密文显示切换
            lookSwitch.setPWTForEditText(setPwd)
            // Applies the switch state to the field once, so the field starts in step with the
            // switch, which was just set to off.
            setPwd.setPasswordVisible(lookSwitch.on, lookSwitch.passwordTransformation)

            // ========== 确认按钮防抖 ==========
            confirmBtn.setThrottledClick(1000L) {
                // secure routes the code to validationPassword and the validation endpoint;
                // otherwise checkPassword posts it as payPwd.
                if (secure) {
                    validationPassword(setPwd.text.toString())
                } else {
                    checkPassword(setPwd.text.toString())
                }
            }

            // 叉叉按钮，普通点击直接调用 dismiss 关闭弹窗
            imgClose.setClick {
                dismiss()
            }

            // 输入监听：控制按钮高亮状态
            setPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val len = io.reactivex.internal.observers.ValueFormatUtils.toInt(s?.trim()?.length)
                    // Only a trimmed length of exactly 4 enables confirm: "1234" and " 1234 "
                    // enable it, while "123" or "12345" disable it and switch to the dimmed
                    // colour.
                    val enable = len == 4
                    confirmBtn.setEnabled(enable)
                    confirmBtn.setSolid(
                        getColor5(if (enable) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot),
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // 键盘自动弹出逻辑
            setOnShowListener {
                // Focus and keyboard are requested 100 ms after the dialog shows; if showSoftInput
                // returns false, toggleSoftInput is tried instead.
                val imm = binding.pinView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    setPwd.requestFocus()
                    val success = imm.showSoftInput(setPwd, InputMethodManager.SHOW_IMPLICIT)
                    if (!success) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
    }

    override fun onContentSet() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
    }

    override fun dismiss() {
        // Cancelling after super.dismiss stops a running shake animation and an in-flight secure
        // request; the checkPassword coroutine is not tracked here and stays with the activity's
        // lifecycleScope.
        super.dismiss()
        val animator = inputErrorAnim.animator
        animator?.cancel()
        validationJob?.cancel()
    }

    fun hideLoading() {
        binding.loadingIndicator.smoothToHide()
    }

    private fun checkPassword(pwd: String) {
        activity.lifecycleScope.launch {
            binding.loadingIndicator.smoothToShow()
            val entity = checkSafePassword(pwd)
            hideLoading()
            // A null entity matches neither branch because checkSafePassword has already shown the
            // login prompt or an error toast.
            when {
                entity?.data == true -> {
                    // Trading is flagged off in SymbolCache before the caller is told of success.
                    SymbolCache.isTradeEnabled = false
                    onConfirm?.invoke(pwd)
                    dismiss()
                }

                entity?.data == false -> {
                    resetInput()
                    AppRes.getStringById(R.string.security_password_pls_try_again).showToastIfNotNull()
                }
            }
            hideLoading()
        }
    }

    /**
     * Returns data only when the reply is OK. A thrown request error becomes a null result, which
     * falls into the toast branch with the network_failed text unless the body carries its own
     * error.
     */
    internal suspend fun checkSafePassword(pwd: String): SimpleBooleanDataEntity? {
        val response = ApiClient.instance.create(SafePasswordApiService::class.java)
            .checkPayPwd(mapOf("payPwd" to pwd))
        val result: BaseResponseBean<SimpleBooleanDataEntity>? = try {
            response.await()
        } catch (e: Exception) {
            null
        }
        when {
            result?.isOk.orFalse() -> return result?.data
            // A 403 clears login state through handleLoginExpired, and the method returns null
            // without resetting the input.
            result != null && result.code == 403 -> handleLoginExpired()
            else -> {
                resetInput()
                (result?.data?.error() ?: R.string.network_failed.getStrings()).showToastIfNotNull()
            }
        }
        return null
    }

    private fun validationPassword(code: String) {
        activity.lifecycleScope.launch {
            validationJob?.cancel()
            // The request runs on the main dispatcher in GlobalScope, so it is not cancelled with
            // the activity; validationJob is the handle that dismiss and onDetachedFromWindow use
            // to stop it.
            validationJob = GlobalScope.launch(Dispatchers.Main) {
                binding.loadingIndicator.smoothToShow()
                // Only a non-null entity confirms; on null the fetch function has already shown
                // the toast or login prompt, and the trailing hideLoading closes the indicator.
                validationSafePassword(code)?.let { entity ->
                    hideLoading()
                    SymbolCache.isTradeEnabled = false
                    // onConfirm receives entity.key here, not the typed code.
                    onConfirm?.invoke(entity.key ?: "")
                    dismiss()
                }
                hideLoading()
            }
        }
    }

    /**
     * Follows the same decision steps as checkSafePassword, but the body carries the code with
     * type 4. A CancellationException is rethrown, so cancelling validationJob ends the coroutine
     * instead of showing the network-failure toast.
     */
    internal suspend fun validationSafePassword(code: String): EmailCodeCheckEntity? {
        val response = ApiClient.instance.create(SafePasswordApiService::class.java)
            .validationSecurityPassword(
                com.facebook.appevents.cloudbridge.CloudBridgeUtils.toRequestBody2(
                    "code" to code,
                    "type" to 4
                )
            )
        val result: BaseResponseBean<EmailCodeCheckEntity>? = try {
            response.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when {
            result?.isOk.orFalse() -> return result?.data
            result != null && result.code == 403 -> handleLoginExpired()
            else -> {
                resetInput()
                (result?.data?.error() ?: R.string.network_failed.getStrings()).showToastIfNotNull()
            }
        }
        return null
    }

    // 登录失效：清除登录状态并弹出登录提示
    fun handleLoginExpired() {
        hideLoading()
        UserHelper.clearLoginInfo()
        // The prompt text is read from shared preferences under "login_text", with the login_403
        // string as the default; the cast requires the stored value to be a String.
        val text = AppUtils.getDataFromSP(R.string.login_403.getStrings(), "login_text") as String
        // Closing the login prompt also dismisses this dialog.
        activity.showLoginDialog(text) { dismiss() }
    }

    fun resetInput() {
        // Clearing the text drops the length to 0, so the watcher also disables confirm. The
        // animator is cancelled before start so that a repeated rejection replays it from the
        // beginning.
        binding.pinView.setText("")
        inputErrorAnim.animator?.cancel()
        inputErrorAnim.animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        validationJob?.cancel()
    }

    /**
     * Only checkPayPwd and validationSecurityPassword are called in this dialog; the two
     * token-header methods post setPayPwd and updatePayPwd with a string map.
     */
    interface SafePasswordApiService {
        @POST("checkPayPwd")
        fun checkPayPwd(@Body map: Map<String, String>): Call<BaseResponseBean<SimpleBooleanDataEntity>>

        @POST("/validation")
        fun validationSecurityPassword(@Body body: RequestBody): Call<BaseResponseBean<EmailCodeCheckEntity>>

        @POST("setPayPwd")
        fun setSafetyPass(
            @Header("token") token: String,
            @Body map: Map<String, String>
        ): Call<BaseResponseBean<ErrorBean>>

        @POST("updatePayPwd")
        fun editSafetyPass(
            @Header("token") token: String,
            @Body map: Map<String, String>
        ): Call<BaseResponseBean<ErrorBean>>
    }
}
