/*
 * Shows the account settings screen: area code, account id, binding icons for phone, email and
 * third-party accounts, KYC status, and rows that open further screens. initData fills these
 * fields from UserHelper and from binding records passed in the launch bundle, then asks the
 * presenter for KYC info, which comes back in showKycAuthInfo. initData runs again on every item
 * of the shared user event flow and whenever a screen started with requestCode returns RESULT_OK.
 * In the second case this screen also reports RESULT_OK to its own caller. An EVENT_FINISH_APP
 * event closes the activity.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.ActivityAccountSettingBinding
import com.selvalor.online.mvp.contract.AccountSettingContract
import com.selvalor.online.mvp.model.AccountSettingModel
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.selvalor.online.utils.NewTaskRewardHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.config.ModuleConfig
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setVisible
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ResourceUtils
import app.scope.SharedViewModels

class AccountSettingActivity : BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>(), AccountSettingContract.View {
    /**
     * Bound lazily from mContainerView on first access, on one thread only; the !! throws if the
     * container view is not yet set. getAccountSettingBinding and bindContainerView return this
     * same instance.
     */
    private val binding: ActivityAccountSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountSettingBinding.bind(mContainerView!!)
    }

    /**
     * Read once in getParams; if the bundle has no list under that key, it stays null and initData
     * skips the binding icons.
     */
    private var bindingRecords: ArrayList<BindingRecordBean.ListBean>? = null
    /**
     * The certification and security screens share this code, so onActivityResult treats a
     * RESULT_OK from either of them the same way.
     */
    internal val requestCode = 2077

    override fun setLayoutId() = R.layout.activity_account_setting

    override fun getParams(bundle: Bundle?) {
        bindingRecords = bundle?.getParcelableArrayList("event_binding_record_list")
    }

    override fun regEvent() = true

    override fun initData() {
        // initData can run many times, and updateBindingIcons makes the phone hint visible again
        // before it applies the records.
        bindingRecords?.let { updateBindingIcons(it) }
        UserHelper.getAreaCode()?.let { areaCode ->
            ValueFormatUtils.runIfNotEmpty(areaCode) {
                binding.tvAreaCode.text = it
            }
        }
        ValueFormatUtils.runIfNotEmpty(UserHelper.getCurrentUser()?.username) { binding.tvAccountId.text = it }
        // A null presenter skips the request; otherwise the result arrives through
        // showKycAuthInfo.
        mPresenter?.loadKycAuthInfo()
    }

    override fun initLanguageText() {
        binding.apply {
            tvAreaTitle.text = ResourceUtils.getString(R.string.register_area)
            tvVerificationTitle.text = ResourceUtils.getString(R.string.verification_type)
            tvTripartiteBindingTitle.text =  ResourceUtils.getString(R.string.tripartite_account)
            tvCertification.text =  ResourceUtils.getString(R.string.account_security_authentication)
            mivAccountManage.setLeftTitle(ResourceUtils.getString(R.string.account_manage))
            tvSafe.text =  ResourceUtils.getString(R.string.safe_setting)
        }
    }

    override fun initView() {
        // 监听共享事件流，直到页面销毁
        val flow = SharedViewModels.getInstance().userEvents.flow
        // The value of each emission is ignored; every item re-runs all of initData, including a
        // new KYC request.
        lifecycleScope.launch {
            flow.collect {
                initData()
            }
        }
        setTitle(ResourceUtils.getString(R.string.account_safe))
        // The row is hidden only when both flags are exactly 0; if any part of the config chain is
        // null, the comparison is false and the row stays visible.
        if (CommonConfigCache.getCommon()?.commonData?.control?.googleShow == 0 && CommonConfigCache.getCommon()
                ?.commonData?.control?.fbShow == 0
        ) {
            binding.rlTripartiteBinding.setGone()
        }
        // The rows open their screens through this screen's click actions (the router they named
        // knows no routes).
        binding.rlVerification.setClick(AccountSettingClickListener(this, 2))
        binding.rlTripartiteBinding.setClick(AccountSettingClickListener(this, 3))
        binding.clCertification.setClick {
            // ARouter's navigation with a request code starts the screen for a result, so its
            // RESULT_OK comes back to onActivityResult.
            ARouter.getInstance().build(ModuleConfig.MODULE_MINE_CERTIFICATION_CENTER).navigation(this, requestCode)
        }
        binding.mivAccountManage.setClick(AccountSettingClickListener(this, 5))
        binding.clSafe.setClick {
            // AccountSafeActivity returns RESULT_OK after the security password flow succeeds,
            // which makes this screen reload.
            startActivityForResult(Intent(this, AccountSafeActivity::class.java), requestCode)
        }
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Profile_Security")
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
        // A null bean or null list leaves the icons as they are.
        bean?.list?.let { updateBindingIcons(it) }
    }

    /**
     * Records count as bound for phone and third-party accounts at status 1 or 2, but the email
     * icon needs status 2. For example, {status=1, type=2} shows no email icon, while {status=2,
     * type=2} shows it. Null items match no branch. Icons are only ever set here and never reset,
     * so a later call with fewer bindings keeps the icons drawn earlier.
     */
    private fun updateBindingIcons(list: List<BindingRecordBean.ListBean?>) {
        binding.tvVerificationPhoneHint.setVisible()
        binding.tvVerificationPhoneHint.text = NewTaskRewardHelper.getBindPhoneRewardText()

        list.forEach {
            if (it?.status == 1 || it?.status == 2) {
                when (it.type) {
                    1 -> {
                        binding.tvVerificationPhoneHint.setGone()
                        binding.rivVerificationPhone.setImageResource(R.drawable.ic_phone)
                    }
                    3 -> {
                        it.tripartite.forEach { type ->
                            when (type) {
                                // Within a type-3 record, entry 3 lights the Google icon and entry
                                // 4 the Facebook icon; other values are ignored.
                                3 -> binding.rivTripartiteGoogle.setImageResource(R.drawable.icon_google)
                                4 -> binding.rivTripartiteFacebook.setImageResource(R.drawable.icon_facebook)
                            }
                        }

                    }
                }
            }
            if (it?.status == 2 && it.type == 2) {
                binding.rivVerificationEmail.setImageResource(R.drawable.ic_email)
            }
        }
    }

    override fun showKycAuthInfo(bean: KycAuthInfoBean?) {
        bean?.let {
            // Stores the info in the shared KycCardHelper before the UI uses it, so the
            // pendingStatus read below comes from this same bean.
            KycCardHelper.kycAuthInfo = it
            if (it.currentLevel == null) {
                binding.tvKycAuthStatus.setVisible()
                val pendingStatus = KycCardHelper.kycAuthInfo?.pendingStatus
                // With no current level, a pendingStatus of null, 1 or 2 shows "not certified" and
                // any other value, such as 3, shows the pending text. When currentLevel is
                // non-null, the status text is left untouched.
                if (pendingStatus == null || pendingStatus == 1 || pendingStatus == 2) {
                    binding.tvKycAuthStatus.text = AppRes.getStringById(R.string.not_certified)
                } else {
                    binding.tvKycAuthStatus.text = AppRes.getStringById(R.string.kyc_l3_id_pending)
                }
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        event?.let {
            if (TextUtils.equals("EVENT_FINISH_APP", it.name)) {
                finish()
            }
        }
    }

    override fun onUnbindSuccess() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads this screen's data before passing RESULT_OK on, so the caller knows something
        // may have changed.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            initData()
            setResult(Activity.RESULT_OK, Intent())
        }
    }


    /**
     * Reading the binding through this method, or through bindContainerView, triggers the lazy
     * bind if it has not happened yet.
     */
    fun getAccountSettingBinding(): ActivityAccountSettingBinding = binding

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun bindContainerView(activity: AccountSettingActivity): ActivityAccountSettingBinding = activity.binding
    }
}
