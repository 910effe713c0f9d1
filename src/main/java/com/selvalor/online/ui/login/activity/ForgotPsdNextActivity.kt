/*
 * Second step of a password reset, where the user types a new password twice. Both fields update
 * two rule labels: the password must be 6 to 15 characters long and must contain a letter and a
 * digit. The labels are refreshed when the view is set up, when a field loses focus, and when
 * updateSubmitButton runs. The confirm button compares the two trimmed entries, writes the
 * password into the RegisterRequestBean taken from the launch bundle, and hands it to the
 * presenter. When the presenter reports success, a popup is shown that cannot be dismissed. The
 * security window stays on while either field has focus or has its eye toggle open.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.widget.TextView
import textstyle.setTextColorRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.request.RegisterRequestBean
import com.selvalor.online.databinding.ActivityForgotPsdNextBinding
import com.selvalor.online.mvp.contract.ForgotNextContract
import com.selvalor.online.mvp.model.ForgotNextModel
import com.selvalor.online.mvp.presenter.ForgotNextPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.popup.UniversalPopup
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.libframework.extraFunction.value.getColor5
import app.util3.toDrawable
import kotlin.Lazy
import kotlin.text.Regex
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import app.util.view.show
import popup.PopupConfig
class ForgotPsdNextActivity : BaseMvpActivity<ForgotNextPresenter, ForgotNextModel>(), ForgotNextContract.View {
    /**
     * The initializer runs once, on the first read of binding, and every later read returns the
     * same object.
     */
    val bindingLazy: Lazy<ActivityForgotPsdNextBinding> = lazy(ActivityStateAction(this, 1)) as Lazy<ActivityForgotPsdNextBinding>

    val binding: ActivityForgotPsdNextBinding
        get() = bindingLazy.value

    /**
     * Stays null unless getParams finds the key. While it is null, a confirm click that passes the
     * match check does nothing.
     */
    var registerRequest: RegisterRequestBean?=null

    override fun getParams(bundle: Bundle?) {
        if(bundle != null) {
            // The key must match the one the previous screen puts into the bundle, or
            // registerRequest stays null.
            registerRequest = bundle.getParcelable("register_request_bean")
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_forgot_psd_next
    }

    override fun initLanguageText() {
        binding.forgotPsdInput.setHintText(AppRes.getStringById(R.string.please_new_psd))
        binding.forgotPsdAgainInput.setHintText(AppRes.getStringById(R.string.please_again_new_psd))
        binding.forgotNextButton.text = AppRes.getStringById(R.string.confirm)
        binding.tvForgotPsd1.text = AppRes.getStringById(R.string.psd_rule1)
        binding.tvForgotPsd2.text = AppRes.getStringById(R.string.psd_rule2)
    }


    override fun initView() {
        setTitle(AppRes.getStringById(R.string.wallet_mt5_pwd_generate_key))
        // The button starts disabled. Only updateSubmitButton enables it, and only once both
        // fields are non-empty.
        binding.forgotNextButton.isClickable = false
        binding.forgotPsdAgainInput.textChangedCallBack = RegisterInputListener(this, 0)
        binding.forgotPsdInput.textChangedCallBack = RegisterInputListener(this, 1)
        // Order matters here: the security window is recomputed first, the rules are rechecked
        // only when focus leaves, and the backgrounds are reset last.
        binding.forgotPsdInput.setOnFocusChangeListener { _, hasFocus ->
            updateSecurityWindow()
            // 失去焦点时重新校验密码规则
            if (!hasFocus) {
                validatePasswordInputs()
            }
            updateBackground()
        }
        binding.forgotPsdInput.setOnEyeChangeListener { _ ->
            onSecurityInputEyeChanged()
        }
        binding.forgotPsdAgainInput.setOnFocusChangeListener { _, hasFocus ->
            updateSecurityWindow()
            // 失去焦点时重新校验密码规则
            if (!hasFocus) {
                validatePasswordInputs()
            }
            updateBackground()
        }
        binding.forgotPsdAgainInput.setOnEyeChangeListener { _ ->
            onSecurityInputEyeChanged()
        }
        //点击事件
        binding.forgotNextButton.click {
            // Both entries are trimmed before they are compared, so " abc123 " and "abc123" count
            // as equal, and "abc123" is the value sent.
            val verificationText = binding.forgotPsdAgainInput.text.toString().trim()
            val pwd = binding.forgotPsdInput.text.toString().trim()
            if (pwd != verificationText){
                setErrorMessage(AppRes.getStringById(R.string.error_confirm_password))
                return@click
            }
            // The bean from the bundle is changed in place, so its password field now holds the
            // new value.
            registerRequest?.let {
                it.password= pwd
                mPresenter?.getResetPsd(it)
            }
        }
        binding.forgotNextButton.isClickable = false
        // With empty fields this marks both rules unmet and hides any error text.
        validatePasswordInputs()
    }
    private fun updateBackground() {
        binding.forgotPsdInput.updateBackground(false)
        binding.forgotPsdAgainInput.updateBackground(false)
    }
    fun updateSecurityWindow() {
        // True if either field has focus or either field's open flag is set. A field that has lost
        // focus but still has its eye open keeps the window on.
        val isFocused = binding.let { binding ->
            binding.forgotPsdInput.let {
                it.hasFocus() || binding.forgotPsdAgainInput.hasFocus()
                        || it.open || binding.forgotPsdAgainInput.open
            }
        }
        setSecurityWindow(isFocused)
    }

    private fun onSecurityInputEyeChanged() {
        updateSecurityWindow()
    }

    /**
     * Enabling depends only on both fields being non-empty. Rule compliance and matching are not
     * checked here; a mismatch is caught in the click handler.
     */
    fun updateSubmitButton() {
        val binding = binding
        validatePasswordInputs()

        val newPwd = binding.forgotPsdInput.text.toString().trim()
        val againPwd = binding.forgotPsdAgainInput.text.toString().trim()

        // For example, "abc123" and "" give false, so the button is greyed and not clickable.
        val allInputsValid = newPwd.isNotEmpty() && againPwd.isNotEmpty()

        binding.forgotNextButton.run {
            if (allInputsValid) {
                setSolid(getColor5(R.color.colorPrimaryBlue))
                setPressBgColor(getColor5(R.color.colorPrimaryBlue_press))
                isClickable = true
            } else {
                setSolid(getColor5(R.color.colorPrimaryBlueUn))
                setPressBgColor(getColor5(R.color.colorPrimaryBlueUn))
                isClickable = false
            }
        }
    }


    override fun initData() {

    }

    override fun onResetPsdSuccess() {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_reset_pwd_set_success")
        val popupConfig = PopupConfig()
        popupConfig.hasShadowBg = true
        popupConfig.atView = null
        popupConfig.popupAnimation = null
        popupConfig.autoOpenSoftInput = false
        popupConfig.moveUpToKeyboard = true
        popupConfig.popupPosition = null
        popupConfig.shadowBgColor = Int.MIN_VALUE
        popupConfig.centerHorizontal = false
        popupConfig.requestFocus = true
        popupConfig.darkTheme = false
        popupConfig.clickThrough = false
        popupConfig.keepScreenOn = false
        // 成功弹窗不可通过返回键或点击外部关闭
        popupConfig.dismissOnBackPressed = false
        popupConfig.dismissOnTouchOutside = false
        val popupView: BasePopupView = UniversalPopup(
            this,
            R.drawable.ic_success_blue,
            AppRes.getStringById(R.string.string_password_reset_successful),
            confirm = AppRes.getStringById(R.string.login),
            callBack = ForgotPsdSuccessPopupCallback(this)
        )
        // The config must be attached before show() so that the no-dismiss settings apply.
        popupView.popupInfo = popupConfig
        popupView.show()
    }


    //密码框逻辑

    fun validatePasswordInputs() {
        // Only the first field drives the rule labels; the confirm field is never checked against
        // the rules.
        val pwd = binding.forgotPsdInput.text.toString().trim()
        val binding = binding
        when {
            pwd.isEmpty() -> {
                // 未输入任何内容时，所有规则显示为未满足
                setRuleState(binding.tvForgotPsd1, false)
                setRuleState(binding.tvForgotPsd2, false)
            }
            else -> {
                // 输入内容后，正常验证规则
                // 规则1判断：密码长度必须为6-15位（^.{6,15}$ 表示任意字符，长度6-15）
                val rule1ok = Regex("^.{6,15}$").matches(pwd)
                binding.tvForgotPsd1
                    .let { setRuleState(it, rule1ok) }
                // 规则2判断（至少包含1个字母和1个数字）
                val rule2Ok = Regex("^(?=.*[a-zA-Z])(?=.*\\d).*").matches(pwd)
                binding.tvForgotPsd2
                    .let { setRuleState(it, rule2Ok) }
            }
        }

        // 清除之前的警告
        setErrorMessage("")
        val binding02 = binding
        // Only a focused field gets its background reset; an unfocused field keeps whatever state
        // it already had.
        val pwdIsFocus = binding02.forgotPsdInput.isFocused
        val pwdAgainIsFocus = binding02.forgotPsdAgainInput.isFocused
        if(pwdIsFocus){
            binding02.forgotPsdInput.updateBackground(false)
        }
        if(pwdAgainIsFocus){
            binding02.forgotPsdAgainInput.updateBackground(false)
        }
    }
    /**
     * A met rule shows black text with the ok icon, and an unmet rule shows gray text with the
     * normal icon. The icon goes in the start slot, and the other drawable slots are cleared.
     */
    fun setRuleState(view: TextView, isOk: Boolean) {
        view.setTextColorRes(if (isOk) R.color.colorBlack else R.color.colorGray)
        view.setCompoundDrawablesWithIntrinsicBounds(
            (
                    (if (isOk) R.drawable.pwd_ic_state_ok else R.drawable.pwd_ic_state_normal).toDrawable(this)
                    ),
            null, null, null
        )
    }

    /**
     * A null or empty message hides the error label; any other message is shown in it.
     */
    fun setErrorMessage(msg: String?) {
        val binding = binding
        if (!msg.isNullOrEmpty()) {
            // 显示错误消息
            binding.pwdStateText.text = msg
            binding.pwdStateText.show()
        } else {
            // 隐藏错误消息
            binding.pwdStateText.gone()
        }
    }

    /**
     * bindingOf binds to mContainerView with a non-null assertion, so it throws if called before
     * that container is set.
     */
    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        /** 使用 ViewBinding 获取绑定对象 */
        @JvmStatic
        fun bindingOf(activity: ForgotPsdNextActivity): ActivityForgotPsdNextBinding =
            ActivityForgotPsdNextBinding.bind(activity.mContainerView!!)
    }
}
