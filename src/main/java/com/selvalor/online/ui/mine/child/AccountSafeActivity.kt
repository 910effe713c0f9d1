/*
 * Shows the account security screen: a row to change the login password, a row to set or reset the
 * security password, and two switches for where the security password is checked, at login
 * verification or at withdrawal. initView sets the switches from the current user's pay-password
 * mode before it attaches their listeners. The listeners then keep the two switches opposite,
 * using clickEnabled and the 500 ms coroutine from startDelay to ignore the change each one makes
 * to the other. When the security password screen returns RESULT_OK, this activity reports
 * RESULT_OK to the screen that opened it.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.ActivityAccountSafeBinding
import com.selvalor.online.mvp.contract.AccountSettingContract
import com.selvalor.online.mvp.model.AccountSettingModel
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import app.util.ConfigCacheHolder
import app.util.view.setClick
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ResourceUtils
/**
 * 账户安全信息
 */
class AccountSafeActivity : BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>(), AccountSettingContract.View {

    /**
     * Bound on first access from mContainerView, so it must not be read before the base class has
     * set that view; the !! throws if it is still null.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountSafeBinding.bind(mContainerView!!) }

    private var delayJob: Job? = null // 用于控制开启开关后的短暂延迟监听
    /**
     * Cleared by whichever switch listener runs first and set back only by the coroutine in
     * startDelay.
     */
    @JvmField internal var clickEnabled = true // 控制开关点击是否可用
    /**
     * Matches the security password screen's result in onActivityResult.
     */
    private val requestCode = 2077

    override fun setLayoutId() = R.layout.activity_account_safe

    override fun initData() {
        
    }

    override fun initLanguageText() {
        binding.apply {
            mivChangePsd.setLeftTitle(ResourceUtils.getString(R.string.change_psd))
            tvVerificationMethod.text = ResourceUtils.getString(R.string.verification_method)
            tvVerificationOpen.text = ResourceUtils.getString(R.string.verification_open)
            tvVerificationOpenContent.text = ResourceUtils.getString(R.string.verification_open_content)
            tvVerificationWithdraw.text = ResourceUtils.getString(R.string.verification_withdraw)
            mivSecurityPassword.setLeftTitle(
                if (UserHelper.isSetPayPwd()) ResourceUtils.getString(R.string.account_setting_reset_security_password)
                else ResourceUtils.getString(R.string.account_setting_set_security_password)
            )
        }
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.safe_setting))
        if (UserHelper.isSetPayPwd()) {
            val payPwdMode = UserHelper.getCurrentUser()?.getPayPwdMode()
            if (payPwdMode != null) {
                // Mode 1 checks only the login verification switch and mode 2 only the withdrawal
                // switch; any other number, such as 0, leaves both unchecked.
                val mode = payPwdMode.toInt()
                if (UserHelper.isSetPayPwd() && UserHelper.getCurrentUser()?.getPayPwdMode() != null) {
                    // 提现开关和开启验证开关不能都都打开，只能开一个
                    binding.sbVerificationOpen.isChecked = mode == 1
                    binding.sbVerificationWithdraw.isChecked = mode == 2
                } else {

                    // 初始化开关状态
                    val isOpenBinding = ConfigCacheHolder.payPwdModeCache.isLoginVerify()
                    binding.sbVerificationOpen.isChecked = isOpenBinding
                    binding.sbVerificationWithdraw.isChecked = !isOpenBinding
                }
            }
        } else {
            // Without a security password neither check point is active.
            binding.sbVerificationOpen.isChecked = false
            binding.sbVerificationWithdraw.isChecked = false
        }

        binding.mivChangePsd.setClick { startActivity(ChangePsdActivity::class.java) }
        binding.mivSecurityPassword.setClick {
            // Setting a first security password and changing one both start with the e-mail check.
            startActivityForResult(Intent(this@AccountSafeActivity, ModifySecurityPasswordActivity::class.java), requestCode)
        }
        // The listener is attached after the initial isChecked values are set, so seeding the
        // switches does not run this pairing logic.
        binding.sbVerificationOpen.setOnCheckedChangeListener { _, on ->
            if (!clickEnabled) {
                return@setOnCheckedChangeListener // 正在延迟中，禁止点击
            }
            clickEnabled = false
            startDelay()
            when (on) {
                true -> {
                    // Setting the withdrawal switch here fires its listener, which sees
                    // clickEnabled false and returns, so the two listeners do not flip each other
                    // back and forth.
                    binding.sbVerificationWithdraw.isChecked = !on
                }
                false -> {
                    binding.sbVerificationWithdraw.isChecked = !on
                }
            }
        }
        // Mirrors the login verification listener: turning withdrawal on unchecks login
        // verification, and turning it off checks it.
        binding.sbVerificationWithdraw.setOnCheckedChangeListener { _, on ->
            if (!clickEnabled) {
                return@setOnCheckedChangeListener // 正在延迟中，禁止点击
            }
            clickEnabled = false
            startDelay()
            when (on) {
                true -> {
                    binding.sbVerificationOpen.isChecked = !on
                }
                false -> {
                    binding.sbVerificationOpen.isChecked = !on
                }
            }
        }
    }

    /**
     * 开启短暂延迟监听
     */
    fun startDelay() {
        // Cancelling the earlier job means only the latest toggle's 500 ms timer turns
        // clickEnabled back on.
        delayJob?.cancel()
        // GlobalScope is not tied to this activity's lifecycle, which is why onDestroy also
        // cancels the job.
        delayJob = GlobalScope.launch {
            delay(500)
            clickEnabled = true
        }
    }

    override fun onBindSuccess() {

    }

    override fun onEmailCodeSent() {
        
    }

    override fun showResponse(bean: BaseResponseBean<*>?) {
        
    }

    override fun showUser(bean: UserParentBean) {

    }

    override fun showUpdateResult(bean: BaseResponseBean<*>) {
        
    }

    override fun showBindingRecord(bean: BindingRecordBean) {

    }

    override fun showBindingRecordDetail(bean: BindingRecordBean?) {

    }

    override fun onUnbindSuccess() {

    }

    override fun showKycAuthInfo(bean: KycAuthInfoBean?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the security password request is forwarded; AccountSettingActivity reloads its data
        // when it gets this RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        delayJob?.cancel()
    }
}
