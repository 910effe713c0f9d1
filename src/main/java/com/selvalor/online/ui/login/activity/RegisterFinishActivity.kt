/*
 * Screen shown once registration succeeds. It sets its texts, builds a colored info line and
 * attaches one click action shared by two views. The back key leaves for the main screen instead
 * of returning to the registration steps.
 */
package com.selvalor.online.ui.login.activity

import android.view.KeyEvent
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityRegisterFinishBinding
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.selvalor.online.utils.helper.NavigationHelper
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ColorUtils
import utils.ViewUtils
/**
 * 注册成功
 */
class RegisterFinishActivity : BaseActivity() {


    companion object {
        const val defaultType = 0
        fun bindingOf(activity: RegisterFinishActivity): ActivityRegisterFinishBinding =
            ActivityRegisterFinishBinding.bind(activity.mContainerView!!)
    }

    private val binding by lazy { bindingOf(this) }

    override fun setLayoutId() = R.layout.activity_register_finish

    override fun initLanguageText() {
        super.initLanguageText()
        binding.messageText.text = AppRes.getStringById(R.string.string_registration_successful)
        binding.stvGoActivation.text = AppRes.getStringById(R.string.know)
    }

    override fun initView() {
        hideToolBar()
        // The confirm button and the back icon share a single RegisterFinishClickAction, so both
        // taps get the same handling.
        ViewUtils.setOnClickListeners(
            arrayOf<View>(
                binding.stvGoActivation,
                binding.ivBack
            ),
            RegisterFinishClickAction(
                this,
                1
            )
        )
        // The ad text and a separating space are black and the link text is green, all joined into
        // one spanned string.
        val builder = SpannableBuilder().apply {
            append(AppRes.getStringById(R.string.string_login_ad_1), ColorSpanType(ColorUtils.getColor(this@RegisterFinishActivity,R.color.colorBlack)))
            append(" ", ColorSpanType(ColorUtils.getColor(this@RegisterFinishActivity,R.color.colorBlack)))
            append(AppRes.getStringById(R.string.mine_wallet_trading_content_link),ColorSpanType(ColorUtils.getColor(this@RegisterFinishActivity,R.color.colorWhatsAppGreen)))
        }
        binding.infoText.text = builder.build()
        initLanguageText()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back opens the main screen and finishes this one; the event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NavigationHelper.openMain(this)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
