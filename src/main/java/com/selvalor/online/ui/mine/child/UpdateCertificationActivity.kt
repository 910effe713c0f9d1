/*
 * Runs the screen for changing a user's bank card after certification. It shows the cached card
 * picture and number, requests configuration, the bank list and enhanced KYC status, then lists
 * the type-1 configuration items. Submitting does not post a form here: it reloads user info, and
 * showUserInfo branches on the identify status to load the bank card audit status or the
 * certification error, which then pick a popup. The presenter delivers each result through a
 * CertificationContract.View method. The requests in initData and the texts in initLanguageText
 * read areaCode, which only getParams sets beyond its empty default.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.CertificationConfigAdapter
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
import com.selvalor.online.databinding.ActivityUpdateCertificationBinding
import com.selvalor.online.mvp.contract.CertificationContract
import com.selvalor.online.mvp.model.CertificationModel
import com.selvalor.online.mvp.presenter.CertificationPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.selvalor.online.widget.popup.CertificateSubmitPopup
import com.selvalor.online.widget.popup.ChangeBankcardFailPopup
import com.selvalor.online.widget.popup.ChangeBankcardSuccessPopup
import com.selvalor.online.widget.popup.ChangeBankcardWaitPopup
import com.selvalor.online.widget.popup.IdentifyWaitPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import app.util.view.hideView
import app.util.view.onClick
import app.util.view.showView
import common.CommonUtils
import kotlin.LazyThreadSafetyMode
import com.selvalor.online.utils.ResourceUtils
class UpdateCertificationActivity : BaseMvpActivity<CertificationPresenter, CertificationModel>(), CertificationContract.View {

    /**
     * Bound lazily to mContainerView, which must be non-null at first access;
     * LazyThreadSafetyMode.NONE adds no locking, so it is meant to be touched from the main thread
     * only.
     */
    internal val binding: ActivityUpdateCertificationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityUpdateCertificationBinding.bind(mContainerView!!) }
    /**
     * Starts as an empty string, but getParams stores Bundle.getString, which yields null when the
     * key is missing.
     */
    @JvmField internal var areaCode: String? = ""
    @JvmField internal var certificateType:  Int?= 0
    @JvmField internal var passportPicId: String ? = null
    internal var bankCard: BankCardBean? = null
    @JvmField internal var certificationRequest: CertificationRequestBean? = null
    @JvmField internal var bankIdConfig: ConfigBean? = null
    /** 配置列表适配器 */
    internal var configAdapter: CertificationConfigAdapter? = null
    /**
     * Stays 0 in this class; setupConfigList adds the first type-1 item whose groupId equals it.
     */
    @JvmField internal var groupId = 0
    @JvmField internal var certificateNo: String ? = null
    /**
     * Each showIdCardBgImg call merges certificateDynamic into this map; putAll overwrites equal
     * keys and nothing here clears it, so entries pile up across calls.
     */
    @JvmField internal val submitTemp = HashMap<String, String>()
    /**
     * Comes from the launch extras, or is built from the type-0 configuration items in
     * showFirstPayConfig when the extras left it null.
     */
    @JvmField internal var certificateDynamic: HashMap<String, String>? = null
    /**
     * 类型为1 的配置
     */
    private var typeOneConfigs: ArrayList<ConfigBean>? = null
    @JvmField internal var kycChangeBankcard = false
    /**
     * Set only by showEnhancedKycStatus.
     */
    @JvmField internal var kycCertified = false

    override fun initView() {
        UserHelper.getUser()?.bankCardInfo?.getMinPic()?.let {
            // The handler gets selector 0 for the picture and 1 for the card number, each inside
            // CommonUtils.ifNotEmpty and only when the cached user has that value.
            CommonUtils.ifNotEmpty(it) { UpdateCertificationHandler(this, 0)(it.toString()) }
        }
        UserHelper.getUser()?.bankCardInfo?.getNumber()?.let {
            CommonUtils.ifNotEmpty(it) { UpdateCertificationHandler(this, 1)(it.toString()) }
        }
        binding.updateDepositBankLayout.onClick { UpdateCertificationHandler(this, 2)(it) }
        // Submit only refreshes user info; the popup that follows is chosen in showUserInfo.
        binding.userSubmit.onClick { fetchCertificationStatus() }
    }

    /**
     * Results come back through showFirstPayConfig, showBankCard and showEnhancedKycStatus.
     */
    override fun initData() {
        mPresenter?.getFirstPayConfig(ImageAuthConfigRequestBean(areaCode))
        val bankCardRequestBean = BankCardRequestBean()
        bankCardRequestBean.areaCode = areaCode
        mPresenter?.getBankCardList(bankCardRequestBean)
        mPresenter?.getFirstPayConfig(ImageAuthConfigRequestBean(areaCode))
        mPresenter?.loadEnhancedKycStatus()
    }

    /**
     * The base handling always runs first; only codes 1002 and 1010 add a hint popup, and every
     * other code gets nothing more here.
     */
    override fun onError(code: Int, errorMsg: String) {
        super.onError(code, errorMsg)
        when (code) {
            1002 -> {
                showCertificateHint(errorMsg, null, null, ResourceUtils.getString(R.string.customer_service)!!, null)
            }
            1010 -> {
                val title = ResourceUtils.getString(R.string.information_occupied)
                // The error message is wrapped in quotes and put into the formatted text, and the
                // same quoted text becomes a primary-blue span whose click action is empty.
                val content = AppRes.createClickableSpans(AppRes.getFormattedString(R.string.information_occupied_content,"\"$errorMsg\""), arrayOf("\"$errorMsg\"" to { }), resources.getColor(R.color.colorPrimaryBlue), false)
                val secondContent = ResourceUtils.getString(R.string.information_occupied3)
                val positive = ResourceUtils.getString(R.string.customer_service)
                val native = ResourceUtils.getString(R.string.cancel)
                // title and positive use !!, so a null string resource throws here.
                showCertificateHint(title!!, content, secondContent, positive!!, native)
            }
            else -> {}
        }
    }

    override fun initLanguageText() {
        // An areaCode of exactly "+91" selects the _91 string variants; any other value, including
        // null, gets the default strings.
        if (areaCode == "+91") {
            binding.depositBank?.text = ResourceUtils.getString(R.string.deposit_bank_91)
            binding.userSubmit?.text = ResourceUtils.getString(R.string.submit_91)
            binding.oldBankcard?.text = ResourceUtils.getString(R.string.old_bankcard_91)
            binding.titleSuccess?.text = ResourceUtils.getString(R.string.new_bankcard_91)
            binding.depositBankSelect?.text = ResourceUtils.getString(R.string.please_select_91)
            binding.certificateLimit?.text = "* ${ResourceUtils.getString(R.string.certificate_limit2_91)}"
            title = ResourceUtils.getString(R.string.change_bankcard_91)
        } else {
            binding.depositBank?.text = ResourceUtils.getString(R.string.deposit_bank)
            binding.userSubmit?.text = ResourceUtils.getString(R.string.submit)
            binding.oldBankcard?.text = ResourceUtils.getString(R.string.old_bankcard)
            binding.titleSuccess?.text = ResourceUtils.getString(R.string.new_bankcard)
            binding.depositBankSelect?.text = ResourceUtils.getString(R.string.please_select)
            binding.certificateLimit?.text = "* ${ResourceUtils.getString(R.string.certificate_limit2)}"
            title = ResourceUtils.getString(R.string.change_bankcard)
        }
    }

    /**
     * When keys are missing, Bundle.getInt gives 0 and getBoolean gives false, so certificateType
     * falls back to 0 and kycChangeBankcard to false.
     */
    override fun getParams(params: Bundle?) {
        params?.let{
            areaCode = it.getString("area_code")
            certificateType = it.getInt("certificate_type")
            passportPicId = it.getString("passport_picId")
            certificateDynamic = it.getSerializable("certificate_dynamic") as HashMap<String, String>?
            kycChangeBankcard = it.getBoolean("is_kyc_change_bankcard")
        }
    }

    /**
     * The early return keeps the empty-state views hidden. A null card or a null or empty bankList
     * falls through and shows the no-bank view. The let runs even when bankCard is null, and
     * isNullOrEmpty covers that case.
     */
    override fun showBankCard(bankCard: BankCardBean?) {
        this.bankCard = bankCard
        bankCard?.bankList.let {
            if (!it.isNullOrEmpty()) {
                binding.tvBankList?.showView()
                binding.tvNoBankList?.hideView()
                return
            }
        }
        binding.tvBankList?.hideView()
        binding.tvNoBankList?.showView()
    }

    override fun showRechargeStatus(status: RechargeStatusBean?) {}

    override fun showFirstPayConfig(config: FirstPayConfigBean?) {
        // Items are split by type: type 0 seeds default values and type 1 drives the visible list.
        val list1 = config?.config?.filter { it.type == 0 }?.let { ArrayList(it) }
        if (certificateDynamic == null) {
            val hashMap = HashMap<String, String>()
            // Null keys and values become empty strings, and for duplicate keys the later item
            // wins.
            list1?.forEach {
                hashMap[it.key.orEmpty()] = it.value.orEmpty()
            }
            certificateDynamic = hashMap
        }
        typeOneConfigs = config?.config?.filter { it.type == 1 }?.let { ArrayList(it) }
        // The first type-1 item whose key contains "bankId" controls whether the deposit bank row
        // shows and supplies its label.
        bankIdConfig = typeOneConfigs?.firstOrNull { it.key.orEmpty().contains("bankId") }
        if (bankIdConfig != null) {
            binding.updateDepositBankLayout.showView()
            binding.depositBank.text = bankIdConfig?.keyLanguage
        } else {
            binding.updateDepositBankLayout.hideView()
        }
        // Runs after typeOneConfigs is assigned, because setupConfigList reads it. Each call
        // builds a new adapter.
        setupConfigList()
    }

    /**
     * Existing entries in submitTemp survive, and certificateDynamic values replace any with the
     * same key before the map goes to the submit popup.
     */
    override fun showIdCardBgImg(imageBg: IdCardBgImgBean?) {
        certificateDynamic?.let {
            submitTemp.putAll(it)
        }
        XPopup.Builder(this).asCustom(
            CertificateSubmitPopup(
                this, certificateNo, areaCode, imageBg?.imgPath, submitTemp,
                { }
            )
        ).show()
    }

    override fun onCertificationSubmitted() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(IdentifyWaitPopup(this, 1, areaCode, { })).show()
        // Logs the same event name as onCertificationComplete, which shows the same mode-1 wait
        // popup.
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "update_certification")
    }

    override fun showUserInfo(userBean: UserParentBean?) {
        // The cached user is updated first, so later UserHelper.getUser reads, such as the success
        // popup's card picture and number, see the fresh data.
        UserHelper.updateUserFromParent(userBean)
        userBean?.user?.identifyInfo?.let {
            // Status 0 shows the mode-3 wait popup, 1 loads the bank card audit status, and 2
            // loads the certification error. -1 and any other value do nothing.
            when (it.getStatus()) {
                -1 -> {}
                0 -> {
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(IdentifyWaitPopup(this, 3, areaCode, { })).show()
                }
                1 -> {
                    mPresenter?.loadBankcardAuditStatus()
                }
                2 -> {
                    mPresenter?.loadCertificationError()
                }
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_update_certification
    }

    override fun showCertificationError(certificationInfo: CertificationErrorBean?) {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(IdentifyWaitPopup(this, certificationInfo?.identifyInfo?.checkRemarks, areaCode, { })).show()
    }

    override fun showIdTypeConfig(configBean: IdTypeConfigBean?) {
    }

    override fun showBankcardAuditStatus(bankCardInfo: BankcardAuditStatusBean?) {
        // popupCode 1 shows success with the cached card, 2 shows failure with retry actions, and
        // 3 shows a wait popup only when areaCode is non-null. A null bankinfo or any other code
        // shows nothing.
        when (bankCardInfo?.bankinfo?.popupCode) {
            1 -> {
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    ChangeBankcardSuccessPopup(
                        this,
                        UserHelper.getUser()?.bankCardInfo?.getLongPic(), UserHelper.getUser()?.bankCardInfo?.getNumber(), areaCode,
                        { }
                    )
                ).show()
            }
            2 -> {
                // The exit hint follows the same "+91" choice as initLanguageText.
                val exitHint = if (areaCode == "+91") ResourceUtils.getString(R.string.again_change_91)!!
                               else ResourceUtils.getString(R.string.again_change)!!
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    ChangeBankcardFailPopup(this, bankCardInfo?.bankinfo?.popupMsg,
                        ResourceUtils.getString(R.string.customer_service), exitHint,
                        // Customer service opens the chat, every button refreshes the status, and close also leaves.
                        object : ChangeBankcardFailPopup.CallBack {
                            override fun onConfirm() { ChatHelper.launchChat(this@UpdateCertificationActivity, localClassName, ""); fetchCertificationStatus() }
                            override fun cancel() = fetchCertificationStatus()
                            override fun close() { fetchCertificationStatus(); finish() }
                        }
                    )
                ).show()
            }
            3 -> {
                areaCode?.let {
                    XPopup.Builder(this).asCustom(
                        ChangeBankcardWaitPopup(
                            this, it,
                            { }
                        )
                    ).show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Example with groupId 0 and type-1 items A(key "x", groupId null), B(key "bankId", groupId
     * null), C(groupId 0), D(groupId 0) and E(groupId 2): the filter keeps A, then C is added,
     * giving [A, C]. B is the bank row, D loses to the first match and E matches nothing.
     */
    private fun setupConfigList() {
        /**
         * configList 显示 key 不包含“bankId”且 groupId 为空的 type = 1 的 item，
         * 再加上第一个 groupId = @groupId 的 item
         */
        val configList =
            typeOneConfigs?.filter { !it.key.orEmpty().contains("bankId") && it.groupId == null }
                ?.let { ArrayList(it) }
        typeOneConfigs?.firstOrNull { it.groupId == groupId }?.let { configList?.add(it) }
        binding.certificationList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        configAdapter = CertificationConfigAdapter().apply {
            binding.certificationList.adapter = this
            // compareBy puts null groupIds before non-null ones, and the sort is stable, so
            // ungrouped items keep their server order ahead of the grouped item.
            setNewData(configList?.sortedWith(compareBy<ConfigBean> { it.groupId }))
        }
    }

    /**
     * Shared by the submit button and every button of the failure popup, so each of them re-checks
     * the status through showUserInfo.
     */
    fun fetchCertificationStatus() {
        mPresenter?.getUserInfo()
    }

    /**
     * 认证提示弹窗
     */
    private fun showCertificateHint(title: String, content: SpannableString?, secondContent: String?,
                                    positive: String, native: String?) {
        // Back press and outside taps cannot dismiss this popup, so the user has to use one of its
        // buttons.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
            CertificateHintPopup(
                this,
                title, content, secondContent, positive, native,
                { }
            )
        ).show()
    }

    override fun onCertificationComplete() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(IdentifyWaitPopup(this, 1, areaCode, { })).show()
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "update_certification")
    }

    override fun showEnhancedKycStatus(status: EnhancedKycStatusBean?) {
        // True only when the nested KYC status equals 1; a null bean or null status gives false.
        kycCertified = status?.getCertificationKyc()?.status == 1
    }
}
