/*
 * Shows the post-registration screen in one fragment container. It starts with the
 * registration-success fragment, and switchState (from IRegisterAction) can swap in the
 * email-linking fragment. The back arrow and the system back action both open the main screen and
 * close this activity. The customer-service icon logs an analytics event and opens chat tagged
 * "registerSuccess".
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import app.util.view.setOnClickAction
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityRegisterSuccessBinding
import com.selvalor.online.ui.login.fragment.LinkEmailFragment
import com.selvalor.online.ui.login.fragment.RegisterSuccessFragment
import com.selvalor.online.ui.login.helper.IRegisterAction
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.JumpHelper

class RegisterSuccessActivity : BaseActivity(), IRegisterAction {
    /**
     * The non-null assertion throws if binding is first read while mContainerView is still null,
     * so it should only be touched once the layout has been inflated.
     */
    private val binding by lazy { ActivityRegisterSuccessBinding.bind(mContainerView!!) }
    override fun setLayoutId(): Int {
        return R.layout.activity_register_success
    }

    override fun initView() {
        binding.run {
            ivRegisterBack.setOnClickAction {
                JumpHelper.openMain(this@RegisterSuccessActivity)
                finish()
            }

            ivCustomerService.setOnClickAction {
                AnalyticsHelper.logRegisterSuccessChat()
                ChatHelper.openChat(this@RegisterSuccessActivity, "registerSuccess")
            }
        }
    }

    override fun onBackPressedSupport() {
        JumpHelper.openMain(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already shown, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            switchState(0)
        }
    }

    //根据状态切换页面
    override fun switchState(state: Int) {
        var transaction = supportFragmentManager.beginTransaction()

        // State 0 shows the registration-success fragment and 1 shows the link-email fragment; any
        // other value returns early, so the begun transaction is never committed.
        when (state) {
            0 -> {
                transaction = transaction.replace(
                    R.id.containerInfoFragment,
                    RegisterSuccessFragment.newInstance()
                )
            }
            1 -> {
                transaction =
                    transaction.replace(R.id.containerInfoFragment, LinkEmailFragment.newInstance())
            }
            else -> return
        }

        // Commits synchronously and does not throw if state is already saved, so a switch made
        // after onSaveInstanceState may be lost when the activity is restored.
        transaction.commitNowAllowingStateLoss()
    }

}
