/*
 * Drives a security password screen whose step comes from the launching bundle's mode: 0 checks a
 * six-character email code, 1 sets a four-character password, and 2 re-enters a password that must
 * equal a stored value. initView uses mode to pick titles, which input block shows, and which text
 * watcher enables the confirm button. The confirm click hands the input to the presenter. An
 * accepted code returns through showPasswordResult, which relaunches this activity in mode 1
 * carrying the code, and a saved password returns through onPasswordSet. A resend countdown job
 * and two dialogs are held in fields so onDestroy can stop them.
 */
package com.selvalor.online.ui.mine.child.security

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvalor.online.utils.ColorUtils
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions
import app.util.view.setClickAction
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.ActivitySecurityPasswordBinding
import com.selvalor.online.mvp.contract.SecurityPasswordContract
import com.selvalor.online.mvp.model.SecurityPasswordModel
import com.selvalor.online.mvp.presenter.SecurityPasswordPresenter
import com.selvalor.online.widget.dialog.CenterSimpleDialog
import com.selvalor.online.widget.dialog.SecurityPasswordTypeSelectionDialog
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import com.selvalor.online.utils.helper.GetCodeHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecurityPasswordActivity : BaseMvpActivity<SecurityPasswordPresenter, SecurityPasswordModel>(),
    SecurityPasswordContract.View {

    companion object {
        const val zeroValue = 0
    }

    /**
     * Binds to the inflated container view. It throws if used before mContainerView is set.
     */
    val binding: ActivitySecurityPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySecurityPasswordBinding.bind(mContainerView!!)
    }

    // 0: check email, 1: set password, 2: verify password
    var mode: Int = 0
    /**
     * The value a mode-2 entry must equal. When default_data is absent it stays null, no input can
     * match, and the mismatch warning stays visible.
     */
    var defaultData: String? = null
    /**
     * The code carried from the email step into mode 1 by showPasswordResult, then passed to
     * updateSecurityPassword. It is empty when the bundle lacks it.
     */
    var defaultCode = ""
    /**
     * Passed unchanged to every updateSecurityPassword call. It defaults to 1 when the bundle
     * lacks the key.
     */
    internal var securityCheckSource = 1

    internal var centerDialog: CenterSimpleDialog? = null
    private var typeSelectionDialog: SecurityPasswordTypeSelectionDialog? = null
    /**
     * Holds the running resend countdown so onDestroy can cancel it. Each startCountDown call
     * overwrites the reference.
     */
    @JvmField internal var countDownJob: Job? = null


    override fun setLayoutId(): Int {
        return R.layout.activity_security_password
    }

    /**
     * A null bundle returns early, so the defaults stay: mode 0, empty code, source 1 and null
     * data. Missing keys fall back to the same values. initView reads mode, so it depends on these
     * fields being filled first.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        bundle?:return
        mode = bundle.getInt("type", 0)
        defaultCode= bundle.getString("default_code", "")
        securityCheckSource = bundle.getInt("security_check_source", 1)
        defaultData=bundle.getString("default_data")
    }

    override fun initView() {
        // Sets the texts for the mode. A value outside 0–2 matches nothing here or in the
        // visibility block below. Since no watcher is attached for such a value, its confirm
        // button also stays disabled.
        when (mode) {
            0 -> {
                setTitle(AppRes.getStringById(R.string.security_password_check_email_title))
                binding.tvTitle.text =
                    AppRes.getStringById(R.string.security_password_check_email_subtitle)
                binding.stvConfirm.text =
                    AppRes.getStringById(R.string.security_password_check_email_button)
            }

            1 -> {
                setTitle(AppRes.getStringById(R.string.security_password_set_password_title))
                binding.tvPinTitle.text =
                    AppRes.getStringById(R.string.security_password_set_password_subtitle)
                binding.stvConfirm.text =
                    AppRes.getStringById(R.string.security_password_set_password_button)
                binding.sivVisible.visibility = View.VISIBLE
                binding.llVerifyHint.visibility = View.GONE
            }

            2 -> {
                setTitle(AppRes.getStringById(R.string.security_password_verify_password_title))
                binding.tvPinTitle.text =
                    AppRes.getStringById(R.string.security_password_verify_password_subtitle)
                binding.stvConfirm.text =
                    AppRes.getStringById(R.string.security_password_verify_password_button)
                binding.sivVisible.visibility = View.GONE
                binding.llVerifyHint.visibility = View.VISIBLE
            }
        }
        binding.tvInputTitle.text =
            AppRes.getStringById(R.string.security_password_check_email_input_top_attention)
        binding.tvVerifyHint.text =
            AppRes.getStringById(R.string.security_password_verify_password_input_top_attention)
        binding.tvButtonBottomAttention.text =
            AppRes.getStringById(R.string.security_password_attention_password_not_equal)

        // A missing email becomes an empty string, so the formatted hint still builds and the span
        // is keyed on that same text.
        val email = UserHelper.getEmail() ?: ""
        AppRes.setClickableSpanText(
            binding.tvInputBottomAttention,
            AppRes.getFormattedString(
                R.string.security_password_check_email_input_bottom_attention_content,
                email
            ),
            arrayOf(
                email to {
                }),
            false,
            CommonUtils.getColor(this, R.color.colorPrimaryBlue)
        )

        binding.tvQuestionTop.text =
            AppRes.getStringById(R.string.security_password_top_blue_description)
        binding.tvQuestionBottom.text =
            AppRes.getStringById(R.string.security_password_bottom_blue_description)

        AppRes.setClickableSpanText(
            binding.tvBottomInfo,
            AppRes.getFormattedString(
                R.string.security_password_bottom_info_gray_text_content,
                AppRes.getStringById(R.string.security_password_bottom_info_blue_text)
            ),
            arrayOf(
                AppRes.getStringById(R.string.security_password_bottom_info_blue_text) to {
                }),
            false,
            CommonUtils.getColor(this, R.color.colorPrimaryBlue)
        )
        binding.tvBottomInfo.setClickAction {
        }

        binding.edit.apply {
            hint = AppRes.getStringById(R.string.hint_activation_code)
        }

        binding.tvSend.apply {
            text = AppRes.getStringById(R.string.send)
            setStrokeColor(ColorUtils.getColor(R.color.colorPrimaryBlue))
        }

        binding.edit.hint = AppRes.getStringById(R.string.hint_activation_code)

        // The button starts disabled. Only the per-mode text watchers below turn it on, once the
        // input reaches the required length.
        binding.stvConfirm.isEnabled = false
        // Mode 0 shows the email block and modes 1 and 2 show the pin block. Only mode 0 passes
        // false to setSecurityWindow.
        when (mode) {
            0 -> {
                binding.llMail.visibility = View.VISIBLE
                binding.llPin.visibility = View.GONE
                setSecurityWindow(false)
            }
            1 -> {
                binding.llMail.visibility = View.GONE
                binding.llPin.visibility = View.VISIBLE
                binding.tvVerifyHint.visibility = View.GONE
                setSecurityWindow(true)
            }
            2 -> {
                binding.llMail.visibility = View.GONE
                binding.llPin.visibility = View.VISIBLE
                binding.tvVerifyHint.visibility = View.VISIBLE
                binding.sivVisible.visibility = View.GONE
                setSecurityWindow(true)
            }
        }

        // In mode 0 the code is only handed to the presenter: an accepted code opens the
        // password step (showPasswordResult), and the type-selection dialog follows once the
        // password is set (onPasswordSet).
        binding.stvConfirm.setClickAction {
            when (mode) {
                0 -> {
                    // The watcher enables confirm only at exactly six trimmed characters, so this
                    // value is six characters long when the click arrives.
                    val data = binding.edit.text.toString().trim()
                    mPresenter?.verifySecurityCode(data)
                }

                1 -> {
                    // The pin text is not trimmed here, unlike modes 0 and 2. The save request
                    // goes out only from the dialog's click listener.
                    val data = binding.pinView.text.toString()
                    val title = "这是title"
                    val contents = listOf("Activation Code" to "123", "Security Email" to "456")
                    TipDialog(this, title, contents).apply {
                        setOnDoDialogClickListener {
                            mPresenter?.updateSecurityPassword(securityCheckSource, defaultCode, data)
                        }
                    }.show()
                }

                2 -> {
                    val data = binding.pinView.text.toString().trim()
                    // A mismatch only shows the warning and sends nothing. For example,
                    // defaultData "1234" with input "1243" shows llAttention and no request is
                    // made.
                    if (data != defaultData) {
                        ViewExtensions.setVisible(binding.llAttention, true)
                    } else {
                        // Sends the matching value with the same source and code that mode 1 uses.
                        mPresenter?.updateSecurityPassword(securityCheckSource, defaultCode, data)
                    }
                }
            }

        }

        binding.tvSend.setClickAction {
            // Sends a code to the stored email and disables the button. The countdown re-enables
            // it after 120 seconds.
            val email = UserHelper.getEmail()
            GetCodeHelper(this, 6).sendEmailCode(email)
            binding.tvSend.isEnabled = false
            startCountDown()
        }

        if (mode == 0) {
            // The trimmed length must be exactly 6 and the colour follows isEnabled. For example,
            // "12345 " trims to 5 and stays disabled, and a seventh character disables the button
            // again.
            binding.edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val input = s.toString().trim()
                    val isValid = input.length == 6

                    binding.stvConfirm.apply {
                        isEnabled = isValid
                        setSolid(
                            CommonUtils.getColor(
                                this@SecurityPasswordActivity,
                                if (isValid) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot
                            )
                        )
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Mode 1 binds the sivVisible toggle to the pin view, while modes 0 and 2 both bind
        // sivVerify.
        val switchImageView = if (mode == 1) {
            binding.sivVisible
        } else {
            binding.sivVerify
        }
        switchImageView.apply {
            setPinView(binding.pinView)
            WidgetExtensions.setPasswordVisible(
                binding.pinView,
                on,
                passwordTransformation
            )
        }

        if (mode == 1) {
            // Four trimmed characters enable confirm, and any other length disables it again.
            binding.pinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val input = s.toString().trim()
                    val isValid = input.length == 4

                    binding.stvConfirm.apply {
                        isEnabled = isValid
                        setSolid(
                            CommonUtils.getColor(
                                this@SecurityPasswordActivity,
                                if (isValid) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot
                            )
                        )
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        } else if (mode == 2) {
            // Keeps the same length rule as mode 1, and also updates the mismatch warning on every
            // change. A partial entry such as "12" differs from defaultData, so the warning shows
            // while typing and hides once the full value matches.
            binding.pinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val input = s.toString().trim()
                    val isValid = input.length == 4

                    binding.stvConfirm.apply {
                        isEnabled = isValid
                        setSolid(
                            CommonUtils.getColor(
                                this@SecurityPasswordActivity,
                                if (isValid) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot
                            )
                        )
                    }

                    if (mode == 2) {
                        binding.llAttention.visibility =
                            if (input == defaultData) View.GONE else View.VISIBLE
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.tvQuestionTop.setClickAction {
        }

        binding.tvQuestionBottom.setClickAction {
        }
    }

    override fun initData() {
    }

    /**
     * After the toast, the flow continues with the type-selection dialog (the verification method).
     */
    override fun onPasswordSet() {
        // Called after the presenter reports the password saved.
        ToastUtils.showToastIfNotNull(
            AppRes.getStringById(R.string.security_password_toast_password_set_success)
        )

        // The dialog is kept in a field so onDestroy can dismiss it if the activity closes while
        // it is showing. Its dismiss listener receives this activity.
        typeSelectionDialog = SecurityPasswordTypeSelectionDialog(this).apply {
            setOnDismissListener(SecurityDismissListener(this@SecurityPasswordActivity))
        }
        typeSelectionDialog?.show()
    }

    /**
     * Relaunches this screen in mode 1 with the accepted code as default_code, then finishes the
     * current instance so the email step leaves the back stack. The new instance gets source 1 and
     * null defaultData, because neither is put in the bundle.
     */
    override fun showPasswordResult(code : String?) {
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("default_code", code)
        }
        startActivity(SecurityPasswordActivity::class.java, bundle)
        finish()
    }

    /**
     * Dismisses any dialogs still held and cancels the countdown, so the job stops updating tvSend
     * once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        typeSelectionDialog?.dismiss()
        countDownJob?.cancel()
        centerDialog?.dismiss()
    }

    fun startCountDown() {
        // Counts from 120 down to 1 in one-second steps, showing "120S" through "1S" in grey, then
        // restores the resend label and blue stroke after about two minutes. The job runs in
        // lifecycleScope, so it is also cancelled when the activity is destroyed.
        countDownJob = lifecycleScope.launch {
            for (num in 120 downTo 1) {
                binding.tvSend.text = "${num}S"
                binding.tvSend.setStrokeColor(ColorUtils.getColor(R.color.colorGray))
                delay(1_000L)
            }

            binding.tvSend.apply {
                isEnabled = true
                text = AppRes.getStringById(R.string.resend_code)
                setStrokeColor(ColorUtils.getColor(R.color.colorPrimaryBlue))
            }
        }
    }
}
