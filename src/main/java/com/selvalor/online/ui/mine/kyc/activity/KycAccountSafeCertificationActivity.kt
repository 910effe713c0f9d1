/*
 * Shows the account-security verification screen. Loading asks the presenter for the user.
 * showUserInfo colours the identity row and then checks enhanced KYC either directly or after the
 * wallet list returns. showEnhancedKycStatus may then relabel the certification row, reveal the
 * address row and swap click listeners. receiveEvent either repeats the whole load or replays the
 * status render from an event's tag.
 */
package com.selvalor.online.ui.mine.kyc.activity

import android.text.TextUtils
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.databinding.ActivityAccountSafeCertificationKycBinding
import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.selvalor.online.mvp.model.AccountSafeCertificationModel
import com.selvalor.online.mvp.presenter.AccountSafeCertificationPresenter
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.show
import prironia.KycClickListener
import common.CommonUtils

class KycAccountSafeCertificationActivity: BaseMvpActivity<AccountSafeCertificationPresenter, AccountSafeCertificationModel>(),
     AccountSafeCertificationContract.View {
    companion object{
        /**
         * Threshold for HedgingAccountHelper.getAccountType(): only a value above 0 triggers the
         * enhanced KYC check after the wallet list loads.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so first access must come from one thread.
     * mContainerView must already be non-null then, or the !! throws.
     */
    val binding: ActivityAccountSafeCertificationKycBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountSafeCertificationKycBinding.bind(mContainerView!!)
    }

    override fun setLayoutId() = R.layout.activity_account_safe_certification_kyc

    override fun regEvent() = true
    override fun initLanguageText() {
        binding.tvKycWarning.text = AppRes.getStringById(R.string.kyc_warning)
        binding.tvKycCertification.text = AppRes.getStringById(R.string.kyc_certification_title)
        binding.tvKycAddress.text = AppRes.getStringById(R.string.kyc_address_title)
        binding.tlKycCertificationStrengthen.text = AppRes.getStringById(R.string.kyc_base)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.account_security_authentication))
        // Starts with listener code 1. showEnhancedKycStatus replaces it with code 2 when the
        // certification status is null or not -1.
        binding.clKycCertification.setClick(KycClickListener(this, 1))
    }

    override fun initData() {
        mPresenter?.loadUser()
    }

    override fun showUserInfo(bean: UserParentBean) {
        // Chooses how enhanced KYC gets checked. For example, digits of 2 calls checkEnhancedKyc
        // at once. Digits that are null or 0 load the wallet list instead, and showMt5WalletList
        // decides whether to check.
        val digits = SymbolCache.defaultDigits
        if (digits != null && digits > 0) {
            mPresenter?.checkEnhancedKyc()
        } else {
            mPresenter?.loadMt5WalletListData(false)
        }
        val tvKycCertificationContent = binding.tvKycCertificationContent
        var contentString = ""
        // Without bank card info the row is red "not certified" whatever the identify status is.
        // With it, 0 gives yellow verifying, 1 gives green authenticated, and any other value,
        // null included, gives red.
        if (bean?.user?.bankCardInfo != null){
            when(bean.user?.identifyInfo?.getStatus()){
                0 -> {
                    tvKycCertificationContent.setTextColor(resources.getColor(R.color.colorYellow))
                    contentString = AppRes.getStringById(R.string.verifying)
                }
                1 -> {
                    tvKycCertificationContent.setTextColor(resources.getColor(R.color.colorWhatsAppGreen))
                    contentString = AppRes.getStringById(R.string.authenticated)
                }
                else -> {
                    tvKycCertificationContent.setTextColor(resources.getColor(R.color.colorRed))
                    contentString = AppRes.getStringById(R.string.not_certified)
                }
            }
        } else{
            tvKycCertificationContent.setTextColor(resources.getColor(R.color.colorRed))
            contentString = AppRes.getStringById(R.string.not_certified)
        }

        // This text can be overwritten when showEnhancedKycStatus gets a certification status of
        // 0, 1 or 2.
        binding.tvKycCertificationContent.text = contentString
    }

    override fun showMt5WalletList(bean: List<*>) {
        if (HedgingAccountHelper.getAccountType() > DEFAULT_CODE) {
            mPresenter?.checkEnhancedKyc()
        }
    }

    override fun showEnhancedKycStatus(kycStatusBean: EnhancedKycStatusBean?) {
        // The warning strip stays visible unless completedKyc reports true, and tapping it uses
        // listener code 0.
        binding.llKycWarning.isVisible = !kycStatusBean?.completedKyc.isTrue()
        binding.llKycWarning.setClick(KycClickListener(this, 0))
        kycStatusBean?.certificationKyc?.let {
            // A null status or any value except -1 upgrades the row to the strengthened label and
            // code 2. Only this branch looks at the address data, so status -1 leaves the address
            // row untouched.
            if (it.status == null || it.status != -1) {
                binding.tlKycCertificationStrengthen.text = AppRes.getStringById(R.string.kyc_strengthen)
                binding.tlKycCertificationStrengthen.setTextColor(CommonUtils.getColor(this, R.color.colorAttentionOval))
                binding.tlKycCertificationStrengthen.background = CommonUtils.getDrawable(R.drawable.shape_kyc_yellow_bg, this)
                binding.clKycCertification.setClick(KycClickListener(this, 2))
                kycStatusBean.addressKyc?.apply {
                    // The address row is only shown and made clickable for a non -1 status. The
                    // status switch below still runs either way.
                    if (this.status == null || this.status != -1) {
                        binding.clKycAddress.show()
                        binding.clKycAddress.setClick(KycClickListener(this@KycAccountSafeCertificationActivity, 3))
                    }
                    // A null or unlisted address status matches no branch and leaves the address
                    // text as it was.
                    when (this.status) {
                        -1 -> {
                            binding.tvKycAddressContent.text = AppRes.getStringById(R.string.not_certified)
                            binding.tvKycAddressContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorRed))
                        }
                        0 -> {
                            binding.tvKycAddressContent.text = AppRes.getStringById(R.string.verifying)
                            binding.tvKycAddressContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorAttentionOval))
                        }
                        1 -> {
                            binding.tvKycAddressContent.text = AppRes.getStringById(R.string.authenticated)
                            binding.tvKycAddressContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorWhatsAppGreen))
                        }
                        2 -> {
                            binding.tvKycAddressContent.text = AppRes.getStringById(R.string.turn_down)
                            binding.tvKycAddressContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorRed))
                        }
                    }
                }
            }
            // Runs for every certification status. For -1, null or unlisted values, the text set
            // by showUserInfo stays.
            when (it.status) {
                0 -> {
                    binding.tvKycCertificationContent.text = AppRes.getStringById(R.string.verifying)
                    binding.tvKycCertificationContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorAttentionOval))
                }
                1 -> {
                    binding.tvKycCertificationContent.text = AppRes.getStringById(R.string.authenticated)
                    binding.tvKycCertificationContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorWhatsAppGreen))
                }
                2 -> {
                    binding.tvKycCertificationContent.text = AppRes.getStringById(R.string.turn_down)
                    binding.tvKycCertificationContent.setTextColor(CommonUtils.getColor(this@KycAccountSafeCertificationActivity, R.color.colorRed))
                }
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        if (event != null) {
            when {
                // The refresh event reruns initData. That reloads the user and repeats the whole
                // chain of presenter calls and callbacks.
                TextUtils.equals("event_refresh_account_safe_certification", event.name) -> {
                    initData()
                }
                TextUtils.equals("event_kyc_data", event.name) -> {
                    // The safe cast turns a tag of any other type into null. With null, the
                    // certification and address updates are skipped.
                    showEnhancedKycStatus(event.tag as? EnhancedKycStatusBean)
                }
            }
        }
    }
}
