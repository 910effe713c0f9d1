/*
 * Lets a user confirm an email address by entering a code sent to it, then moves them to the main
 * screen. The address comes from the fragment arguments, or from UserHelper when none is passed,
 * and it feeds the masked hint text, the send request and the check request. The send button
 * starts a 120-second countdown and asks GetCodeHelper to mail a code. The submit button stays
 * disabled until the code field has text, and the presenter checks the entered code. The
 * presenter's callbacks either show an error line or a success popup that cannot be dismissed and
 * opens the main activity.
 */
package com.selvalor.online.ui.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getColorCompat
import com.selvalor.libframework.extraFunction.value.getColorInt
import app.util.view.hide
import app.util.view.onClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.EmailVerficatyBean
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.meltelor.library_base.bean.UserParentBean
import com.lxj.xpopup.XPopup
import com.selvalor.online.ui.login.dialog.ActivationSuccessNewPopup
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.ui.login.mvp.contract.EmailBindModel
import com.selvalor.online.ui.login.mvp.presenter.EmailBindPresenter
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.online.utils.extra.BoldSpanType
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.ClearEditText
import com.coorchice.library.SuperTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LinkEmailFragment : BaseMvpFragment<EmailBindPresenter, EmailBindModel>(), EmailBindContract.View {
    companion object {
        /**
         * Stores the address under the "email" key that getParams reads; with the default empty
         * string, getParams falls back to UserHelper.
         */
        fun newInstance(email: String = ""): LinkEmailFragment {
            return LinkEmailFragment().apply {
                arguments = Bundle().apply {
                    putString("email", email)
                }
            }
        }
    }

    private var email: String = ""
    private var codeHelper: GetCodeHelper? = null
    /**
     * Holds the running countdown so a new send and onDestroy can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * Creates the helper on the first call and reuses it afterwards; if the host activity is not a
     * BaseActivity, the helper receives null.
     */
    private fun getCodeHelper(): GetCodeHelper {
        if (codeHelper == null) {
            codeHelper = GetCodeHelper(activity as? BaseActivity, 4)
        }
        return codeHelper!!
    }

    override fun getParams(extras: Bundle?) {
        super.getParams(extras)
        // A missing argument and a null value both become "", which triggers the fallback; if
        // UserHelper also returns null, email stays "".
        email = extras?.getString("email", "") ?: ""
        if (email.isEmpty()) {
            email = UserHelper.getEmail() ?: ""
        }
    }

    override fun initLanguageText() {
        super.initLanguageText()
        // Returns without doing anything until a view exists; initViewToViewCreated calls this
        // again once the views are built.
        val v = view ?: return
        v.findViewById<TextView>(R.id.messageTv)?.text = resString(R.string.string_link_email)
        v.findViewById<TextView>(R.id.contentTv)?.let { tv ->
            tv.text = SpannableBuilder().apply {
                append(resString(R.string.string_code_send_to))
                // The address is masked by DensityUtils.getHideEmail and appended in bold after
                // the "sent to" text.
                append(DensityUtils.getHideEmail(email), BoldSpanType())
            }.build()
        }
        v.findViewById<ClearEditText>(R.id.tvEmailContent)?.setHint(resString(R.string.string_code_hint))
        v.findViewById<TextView>(R.id.tvEmailLimit)?.text = resString(R.string.email_limit)
        v.findViewById<SuperTextView>(R.id.stvGoActivation)?.text = resString(R.string.string_link_email)
        v.findViewById<SuperTextView>(R.id.tvSend)?.text = resString(R.string.send)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // no op
    }

    override fun initViewToViewCreated() {
        // Starts disabled; the text watcher below enables it once the field has any text.
        requireView().findViewById<SuperTextView>(R.id.stvGoActivation).isEnabled = false
        requireView().findViewById<SuperTextView>(R.id.stvGoActivation).onClick { btn ->
            val code = requireView().findViewById<ClearEditText>(R.id.tvEmailContent).text.toString().trim()
            AnalyticsHelper.logLinkEmailSubmit()
            // The code is trimmed here but not in refreshSubmitButton, so typing only spaces
            // enables the button, yet pressing it shows the "enter code" prompt instead of calling
            // the presenter.
            if (!TextUtils.isEmpty(code)) {
                mPresenter?.checkEmailCode(RegisterCodeCheckRequestBean(code = code, email = email))
            } else {
                setStateText(resString(R.string.please_email_activation_code))
            }
        }
        requireView().findViewById<SuperTextView>(R.id.tvSend).onClick { btn ->
            startCountDown()
            getCodeHelper().sendEmailCode(email)
        }
        requireView().findViewById<ClearEditText>(R.id.tvEmailContent).addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the button state always follows the current field
                // contents.
                refreshSubmitButton(s.toString())
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        initLanguageText()
    }

    private fun refreshSubmitButton(content: String) {
        // Uses the raw, untrimmed text: "" disables the button, while " " enables it.
        val enable = content.isNotEmpty()
        val v = requireView().findViewById<SuperTextView>(R.id.stvGoActivation)
        v.isEnabled = enable
        v.setSolid(getColorInt(if (enable) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot))
        // The pressed color is the disabled blue in both states.
        v.setPressBgColor(getColorInt(R.color.colorPrimaryBlueNot))
    }

    private fun startCountDown() {
        val sendView = view?.findViewById<SuperTextView>(R.id.tvSend)
        sendView?.setTextColor(getColorInt(R.color.colorGray))
        sendView?.setStrokeColor(getColorInt(R.color.colorGray))
        sendView?.isEnabled = false
        // Cancelling the earlier job keeps two loops from writing alternating seconds into the
        // same label.
        countDownJob?.cancel()
        // 120-second wait before the code can be sent again
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // Counts down in 120 one-second steps, showing "120S" first and "1S" last, then
            // restores the enabled blue "resend" state.
            for (seconds in 120 downTo 1) {
                view?.findViewById<SuperTextView>(R.id.tvSend)?.text = "${seconds}S"
                view?.findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(getColorInt(R.color.colorGray))
                view?.findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(getColorInt(R.color.colorGray))
                delay(1000)
            }
            view?.findViewById<SuperTextView>(R.id.tvSend)?.isEnabled = true
            view?.findViewById<SuperTextView>(R.id.tvSend)?.text = resString(R.string.resend_code)
            view?.findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(getColorInt(R.color.colorPrimaryBlue))
            view?.findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(getColorInt(R.color.colorPrimaryBlue))
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_link_email
    override fun initData() {}
    override fun initPresenter() { mPresenter?.setMV(mModel, this) }

    /**
     * A null or empty message hides stateTv; any other message shows it with that text.
     */
    fun setStateText(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.stateTv)?.apply {
                show()
                text = msg
            }
        } else {
            view?.findViewById<TextView>(R.id.stateTv).hide()
        }
    }

    /**
     * Builds a gray-and-black message, logs the success event, and shows a popup that ignores back
     * presses and outside touches, so its confirm button is the only way out.
     */
    fun getEmailActivatingCode(bean: EmailVerficatyBean?) {
        activity?.let { mAct ->
            val sb = SpannableBuilder()
                .append(resString(R.string.string_login_ad_1), ColorSpanType(mAct.getColorCompat(R.color.colorGray)))
                .append(" ", ColorSpanType(mAct.getColorCompat(R.color.colorGray)))
                .append(resString(R.string.mine_wallet_trading_content_link), ColorSpanType(mAct.getColorCompat(R.color.colorBlack)))
            AnalyticsHelper.logLinkEmailSuccess()
            XPopup.Builder(mAct)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ActivationSuccessNewPopup(
                    mAct,
                    R.drawable.ic_success_blue,
                    resString(R.string.active_success),
                    sb.build(),
                    resString(R.string.string_go_to_home),
                    callBack = object : ActivationSuccessNewPopup.CallBack {
                        override fun onConfirm() {
                            // Opens the main screen, applies the zoom transition, then finishes
                            // the host activity so the user cannot go back to this flow.
                            JumpHelper.openMain(_mActivity)
                            activity?.overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
                            mAct.finish()
                        }
                    }
                ))
                .show()
        }
    }

    override fun onUserLoaded(bean: UserParentBean?) {}
    /**
     * Every successful check goes to the success popup; the returned entity is not read.
     */
    override fun onEmailCodeChecked(checkResultBean: EmailCodeCheckEntity?) = getEmailActivatingCode(null)
    /**
     * The presenter's error text is shown in stateTv; a null or empty error hides that line.
     */
    override fun onEmailError(error: String?) = setStateText(error)
    override fun onTripartiteLogin(userParentBean: UserParentBean?) {}
    override fun onDestroy() {
        super.onDestroy()
        // The countdown job lives in GlobalScope, so it is cancelled here to stop it once the
        // fragment is destroyed.
        countDownJob?.cancel()
    }
}
