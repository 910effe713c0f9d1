/*
 * Shows the screen after a successful registration: a message and two buttons whose labels come
 * from localized strings. initView wires the buttons and then fills in their text. Skip logs an
 * event, opens the main screen and closes the host activity. Activation asks a host implementing
 * IRegisterAction to move to the activation-link state.
 */
package com.selvalor.online.ui.login.fragment

import android.os.Bundle
import android.widget.TextView
import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.ui.login.helper.IRegisterAction
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.coorchice.library.SuperTextView

/**
 * 注册成功页面
 */
class RegisterSuccessFragment : BaseFragment() {

    override fun initLanguageText() {
        super.initLanguageText()
        // Returns early when called before the view exists; initListeners calls this again once
        // the view is there.
        if (view == null) return
      requireView().findViewById<TextView>(R.id.messageTv).text = getResString(R.string.string_registration_successful)
      requireView().findViewById<SuperTextView>(R.id.stvGoActivation).text = getResString(R.string.verification_email)
      requireView().findViewById<SuperTextView>(R.id.stvGoSkip).text = getResString(R.string.jump)

    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    fun initListeners() {
       requireView().findViewById<SuperTextView>(R.id.stvGoSkip).onClick {
            activity?.run {
                AnalyticsHelper.logRegisterSkip()
                JumpHelper.openMain(_mActivity)
                finish()
            }
        }
       // If the host does not implement IRegisterAction, this tap does nothing, not even the
       // analytics call.
       requireView().findViewById<SuperTextView>(R.id.stvGoActivation).onClick {
                (activity as? IRegisterAction)?.run {
                    AnalyticsHelper.logRegisterActivation()
                    switchState(IRegisterAction.I_REGISTER_ACTION_REGISTER_TO_LINK)
            }
        }
            initLanguageText()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_register_success
    }

    companion object {
        fun newInstance(): RegisterSuccessFragment {
            return RegisterSuccessFragment()
        }
    }
}
