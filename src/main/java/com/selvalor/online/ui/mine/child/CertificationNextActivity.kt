/*
 * Runs the second certification step. It reads the area code, certificate type and a dynamic field
 * map from the launch bundle, asks the presenter for bank cards and first-pay config, and shows
 * the config entries of type 1 as a list of form fields. The presenter's callbacks drive the
 * screen: showFirstPayConfig decides whether the deposit-bank row appears and rebuilds the field
 * list, and showIdCardBgImg merges the dynamic fields into formParams and opens a submit popup.
 * Error codes 1010 and 1002 open a hint popup that cannot be dismissed, and a successful
 * submission opens a wait popup and logs an analytics event. initData and initLanguageText both
 * depend on the areaCode that getParams sets.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.CertificationConfigAdapter
import com.selvalor.online.adapter.CommonTextAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BankCardBean
import com.selvalor.online.bean.BankcardAuditStatusBean
import com.selvalor.online.bean.CertificationErrorBean
import com.selvalor.online.bean.ConfigBean
import com.selvalor.online.bean.EnhancedKycStatusBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.bean.IdCardBgImgBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.RechargeStatusBean
import com.selvalor.online.bean.request.BankCardRequestBean
import com.selvalor.online.bean.request.CertificationRequestBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.databinding.ActivityCertificationNextBinding
import com.selvalor.online.mvp.contract.CertificationContract
import com.selvalor.online.mvp.model.CertificationModel
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.mvp.presenter.CertificationPresenter
import com.selvalor.online.ui.find.child.community.LazyFactory
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.selvalor.online.widget.popup.CertificateSubmitPopup
import com.selvalor.online.widget.popup.IdentifyWaitPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.show
import kotlin.LazyThreadSafetyMode
import com.selvalor.online.utils.extra.getString
import app.callbacks.SortComparator

class CertificationNextActivity : BaseMvpActivity<CertificationPresenter, CertificationModel>(), CertificationContract.View {
    /**
     * Binds lazily to mContainerView on first access, so that view must already exist then or the
     * !! throws. NONE mode skips locking, which fits access from the main thread only.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCertificationNextBinding.bind(mContainerView!!) }

    /**
     * Exactly "+91" switches initLanguageText to its alternate string set. The empty default uses
     * the standard set.
     */
    internal var areaCode: String? = ""
    /**
     * Bundle.getInt returns 0 for a missing key, which equals DEFAULT_CODE, so "absent" and
     * "default" look the same.
     */
    internal var certificateType: Int? = DEFAULT_CODE
    internal var passportPicId: String? = null
    internal var bankCard: BankCardBean? = null
    internal var bankIdConfig: ConfigBean? = null
    /**
     * Config entries with type == 1 from the latest showFirstPayConfig. This stays null until
     * then, or when the response has no config.
     */
    private var typeOneConfigs: ArrayList<ConfigBean>? = null
    @JvmField internal var certificationRequest: CertificationRequestBean? = null

    /**
     * Chooses the single grouped entry that setupConfigList appends. With the default 0, an entry
     * is picked only if its groupId is 0.
     */
    internal var selectedGroupId: Int = 0
    internal var submitName: String? = null
    /**
     * Collects submission values. showIdCardBgImg copies the dynamic map in with putAll, so equal
     * keys are overwritten and a repeated call adds nothing new.
     */
    @JvmField internal val formParams: HashMap<String, Any> = hashMapOf()
    internal var configAdapter: CertificationConfigAdapter? = null
    internal var certificateDynamic: HashMap<String, Any>? = null

    override fun setLayoutId() = R.layout.activity_certification_next
    override fun showIdCardBgImg(imgBean: IdCardBgImgBean?) {
        certificateDynamic?.let { formParams.putAll(it) }
        // Each value is turned into a String, and the result is copied into a new HashMap, so
        // later changes to formParams do not reach the popup.
        val popup = CertificateSubmitPopup(
            this,
            submitName,
            areaCode,
            imgBean?.imgPath,
            HashMap(formParams.mapValues { it.value.toString() }),
            CertificateSubmitCallback2(this),
        )
        // Unlike the hint popups, the user can close this one with back or an outside tap.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    override fun onCertificationComplete() {
    }

    override fun showUserInfo(userInfo: UserParentBean?) {
    }

    override fun showCertificationError(error: CertificationErrorBean?) {
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        super.onError(errorCode, errorMsg)
        // Only codes 1010 and 1002 get a popup. Any other code gets just the base class handling.
        when (errorCode) {
            1010 -> {
                val title = R.string.information_occupied.getString()
                // The error text is wrapped in quotes before it goes into the template. The same
                // quoted string is then found again and made a clickable span in the primary blue
                // color.
                val formatted = AppRes.getFormattedString(R.string.information_occupied_content, "\"$errorMsg\"")
                val message = AppRes.createClickableSpans(
                    formatted, arrayOf(
                        "\"$errorMsg\"" to LazyFactory(21)
                    ), resources.getColor(R.color.colorPrimaryBlue), false
                )
                val content = R.string.information_occupied3.getString()
                val contact = R.string.customer_service.getString()
                val right = R.string.cancel.getString()
                // The title and contact strings are forced non-null, so a failed string lookup
                // throws here.
                showHintPopup(title!!, message, content, contact!!, right)
            }

            1002 -> {
                val right = R.string.customer_service.getString()
                // For 1002 the server message itself becomes the title, with only a
                // customer-service action and no message, content or right button.
                showHintPopup(errorMsg, null, null, right!!, null)
            }
        }
    }

    private fun showHintPopup(
        title: String,
        message: SpannableString?,
        content: String?,
        contact: String,
        right: String?
    ) {
        val popup = CertificateHintPopup(
            this,
            title,
            message,
            content,
            contact,
            right,
            CertificationNextHintCallback(this),
        )
        // Back and outside taps are ignored, so the popup closes only through the actions that
        // CertificationNextHintCallback handles.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    override fun showRechargeStatus(rechargeStatus: RechargeStatusBean?) {
    }

    override fun showFirstPayConfig(configBean: FirstPayConfigBean?) {
        // If config is null, typeOneConfigs becomes null. The row is then hidden and the adapter
        // gets null data.
        typeOneConfigs = configBean?.config?.filterTo(arrayListOf()) { it.type == 1 }
        // Takes the first type-1 entry whose key contains "bankId". A null key counts as empty and
        // never matches.
        bankIdConfig = typeOneConfigs?.find { it.key.orEmpty().contains("bankId") }
        bankIdConfig?.let {
            binding.rlDepositBank.show()
            binding.depositBank.text = it.keyLanguage
        } ?: binding.rlDepositBank.gone()
        setupConfigList()
    }

    private fun setupConfigList() {
        // Drops every bankId entry and every grouped entry, and a null key does not count as
        // bankId. For example, [name(no group), bankId, A(group 1), B(group 2)] with
        // selectedGroupId 2 keeps [name] here, and B is added next.
        val list = typeOneConfigs?.filterNotTo(arrayListOf()) { it.key?.contains("bankId") ?: false || it.groupId != null }
        // Append the config of the selected group
        typeOneConfigs?.find { it.groupId != null && it.groupId == selectedGroupId }?.let { list?.add(it) }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCertification.layoutManager = layoutManager
        // A new adapter replaces any earlier one each time this runs, so calling it again rebuilds
        // the list from scratch.
        configAdapter = CertificationConfigAdapter()
        binding.rvCertification.adapter = configAdapter
        // sortedWith returns a new sorted list, and a null list passes null to setNewData.
        configAdapter?.setNewData(list?.sortedWith(SortComparator(7)))
    }

    override fun showIdTypeConfig(typeBean: IdTypeConfigBean?) {

    }

    override fun showBankCard(bankCard: BankCardBean?) {
        // Only stores the card. No view is updated here.
        this.bankCard = bankCard
    }

    override fun showEnhancedKycStatus(status: EnhancedKycStatusBean?) {
    }

    override fun showBankcardAuditStatus(status: BankcardAuditStatusBean?) {

    }

    override fun initLanguageText() {
        // Any other value, including null or empty, falls through to the standard strings.
        if (areaCode == "+91") {
            binding.emailBindTitle.text = R.string.certificate_limit2_91.getString()
            binding.stvTitleSuccess.text = R.string.binding_bankcard_91.getString()
            binding.stvUserSubmit.text = R.string.submit_91.getString()
            binding.depositBankSelect.text = R.string.please_select_91.getString()
            binding.tvCertificationTitle.text = R.string.tv_certification_91.getString()
            // Sets the activity title, not a view in the binding.
            title = R.string.authenticate_91.getString()
            binding.tvFirst.text = R.string.schedule_first_91.getString()
            binding.tvSecond.text = R.string.binding_bankcard_91.getString()
            binding.tvThird.text = R.string.schedule_third_91.getString()
            binding.tvBottomLimit.text = R.string.certification_bottom_limit91.getString()
        } else {
            binding.emailBindTitle.text = R.string.certificate_limit2.getString()
            binding.stvTitleSuccess.text = R.string.binding_bankcard.getString()
            binding.stvUserSubmit.text = R.string.submit.getString()
            binding.depositBankSelect.text = R.string.please_select.getString()
            binding.tvCertificationTitle.text = R.string.tv_certification.getString()
            title = R.string.authenticate.getString()
            binding.tvFirst.text = R.string.schedule_first.getString()
            binding.tvSecond.text = R.string.binding_bankcard.getString()
            binding.tvThird.text = R.string.schedule_third.getString()
            binding.tvBottomLimit.text = R.string.certification_bottom_limit.getString()
        }

    }

    override fun initData() {
        // Both requests are scoped by areaCode. Their results come back through showBankCard and
        // showFirstPayConfig.
        mPresenter?.getBankCardList(BankCardRequestBean().apply { this.areaCode = this@CertificationNextActivity.areaCode })
        mPresenter?.getFirstPayConfig(ImageAuthConfigRequestBean(areaCode))
    }

    override fun initView() {
        val commonBean = CommonConfigCache.getCommon()
        // Without memberCheckComment, the title keeps its layout visibility and rvSelectBankCard
        // gets no adapter.
        commonBean?.commonData?.memberCheckComment?.also {
            binding.tvCertificationTitle.show()
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvSelectBankCard.layoutManager = layoutManager
            val adapter = CommonTextAdapter(R.layout.item_certification_text, it)
            binding.rvSelectBankCard.adapter = adapter

        }
        // One handler class serves both views. Index 0 is the deposit-bank row and index 1 is the
        // submit button.
        binding.rlDepositBank.setClick(CertificationNextClickHandler(this, 0))
        binding.stvUserSubmit.setClick(CertificationNextClickHandler(this, 1))
    }

    override fun getParams(params: Bundle?) {
        params?.also {
            areaCode = it.getString("area_code")
            certificateType = it.getInt("certificate_type")
            passportPicId = it.getString("passport_picId")
            // A missing key leaves this null, so showIdCardBgImg merges nothing extra.
            certificateDynamic = it.getSerializable("certificate_dynamic") as HashMap<String, Any>?
        }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun onCertificationSubmitted() {
        // Back and outside taps do not dismiss the popup, and the analytics event is logged right
        // after it is shown.
        val popup = IdentifyWaitPopup(this, 1, areaCode, ActionDispatcher(this, 10))
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "certification")
    }
}
