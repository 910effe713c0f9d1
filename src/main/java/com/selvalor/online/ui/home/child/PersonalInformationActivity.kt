/*
 * Drives the personal-center screen. It has a header that shows either the signed-in user's name,
 * UID and avatar or a login prompt, a status card for phone binding or certification,
 * demo-trading, VIP and coupon badges, and a four-column grid of eight shortcuts. Loading runs as
 * chains of presenter callbacks. initData asks for the demo config and the VIP bar; the config
 * callback stores remindDays and requests the countdown that feeds showDemoRemind, and the VIP bar
 * callback requests the VIP level and a binding record that flows through updateBindingRecord and
 * updateRedEnvelope into updatePhoneBinding. Events from two shared flows re-run parts of these
 * chains. Fields carry state between steps: remindDays links the two demo callbacks, bindingRecord
 * feeds the account status popup, isForeground gates that popup, and the tvVipName text gates
 * several click handlers, which do nothing while it is empty.
 */
package com.selvalor.online.ui.home.child

import com.selvalor.online.utils.ToastUtils
import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ResUtils
import app.scope.SharedViewModels
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import utils.ViewUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.PersonalInformationAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.PersonalInformationJumpBean
import com.selvalor.online.bean.RemindRefreshBean
import com.selvalor.online.bean.VipBarBean
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.databinding.ActivityPersonalInformationBinding
import com.selvalor.online.mvp.contract.PersonalInformationContract
import com.selvalor.online.mvp.model.PersonalInformationModel
import com.selvalor.online.mvp.presenter.PersonalInformationPresenter
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.BindingTripartiteActivity
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.meltelor.module_settings.ui.FeedbackActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.extra.requireLoginActivity
import clipboard.ClipboardUtils
import android.os.Bundle
import com.selvalor.online.ui.assets.helper.AccountStatusHelper
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.ui.live.liveChat.helper.LiveChatHelper
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import kotlinx.coroutines.launch
import com.selvalor.online.utils.NightModeUtil

/**
 * Implements the contract's View callbacks, which the presenter in mPresenter invokes as each load
 * finishes; each callback here only updates views or fields and may start the next load in its
 * chain.
 */
@SocketRequest
class PersonalInformationActivity : BaseMvpActivity<PersonalInformationPresenter, PersonalInformationModel>(),
    PersonalInformationContract.View {

    // ViewBinding，绑定到容器视图
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Binds on first access to mContainerView, which must be non-null by then or the !!
        // throws; the NONE mode takes no lock, so first access from two threads at once could bind
        // twice.
        ActivityPersonalInformationBinding.bind(mContainerView!!)
    }

    // RecyclerView 适配器，处理常用操作的网格列表
    private val adapter by lazy { PersonalInformationAdapter() }

    // 标记是否在前台，用于控制弹窗显示
    private var isForeground = true

    // 跳转选项列表，用于常用操作入口
    private lateinit var jumpItems: List<PersonalInformationJumpBean>

    // 模拟交易提醒天数
    private var remindDays: String? = null

    // VIP 状态栏数据，存储用户的 VIP 状态
    internal var vipBar: VipBarBean? = null

    // 绑定记录
    internal var bindingRecord: BindingRecordBean? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_personal_information
    }

    override fun regEvent() = true

    /**
     * Sets every static label from AppRes and runs again on EVENT_SELECT_LANGUAGE, so the texts
     * follow a language switch. The invite label and icon take the agent variant when
     * UserHelper.isAgent() is true and the friends variant otherwise.
     */
    override fun initLanguageText() {
        hideToolBar()
        binding.tvDemo.text = AppRes.getStringById(R.string.mock_trading)
        binding.tvInvite.text = if (UserHelper.isAgent()) AppRes.getStringById(R.string.invite_agent) else AppRes.getStringById(R.string.invite_friends)
        binding.ivInvite.setImageDrawable(
            if (UserHelper.isAgent()) ResUtils.getDrawable(R.drawable.ic_personal_information_invite_agent, this)
            else ResUtils.getDrawable(R.drawable.ic_personal_information_invite_friends, this)
        )
        binding.tvCoupon.text = AppRes.getStringById(R.string.red_envelope)
        binding.tvDetails.text = AppRes.getStringById(R.string.account_details)
        binding.tvCommonUsed.text = AppRes.getStringById(R.string.general)
        binding.stvVipGo.text = AppRes.getStringById(R.string.go)
        binding.tvVipPrivileges.text = AppRes.getStringById(R.string.vip_privileges)
    }

    /**
     * Both loads start only for logged-in users, so a guest never gets the VIP, demo or binding
     * content. This method runs again after a language switch and after request 100 returns
     * RESULT_OK, and each time it restarts both callback chains.
     */
    override fun initData() {
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadDemoConfig()
            mPresenter?.loadVipBar()
        }
    }

    override fun initView() {
        updateHeader()
        loadAvatar()
        setupJumpList()
        ViewExtensions.click(binding.ivBack) { finish() }
        // Switches to the opposite of the current night mode setting.
        ViewExtensions.click(binding.ivNight) { NightModeUtil.setNightMode(!NightModeUtil.isNightMode()) }
        ViewExtensions.click(binding.ivSetting) { startActivity(SettingActivity::class.java) }
        ViewExtensions.click(binding.clAccount) { startActivity(AccountDetailsActivity::class.java) }
        // The avatar and the name open the user's profile (the click action's last kind), the card
        // around them his account settings.
        ViewUtils.clickAll(arrayOf<View>(binding.rivHead, binding.tvName), PersonalInformationClickAction(this, 27))
        ViewExtensions.click(binding.clLogin) { requireLoginActivity(PersonalInformationNavAction(this, 2)) }
        // Copies the raw value from UserHelper.getUid() rather than tvUid's text, so the "ID:"
        // prefix shown on screen stays out of the clipboard.
        ViewUtils.clickAll(arrayOf<View>(binding.tvUid, binding.ivUid)) { ClipboardUtils.copy(UserHelper.getUid()) }
        // Does nothing while tvVipName is empty. For status types 0 to 3, updatePhoneBinding
        // registers new handlers on these same two views.
        ViewUtils.clickAll(arrayOf<View>(binding.ivCertification, binding.stvCertification)) {
            if (binding.tvVipName.text.isNotEmpty()) {
                if (!UserHelper.isAuthority()) {
                    InternalJumpHelper.openCertification(this@PersonalInformationActivity)
                } else {
                    startActivity(CertificationActivity::class.java)
                }
            }
        }
        ViewUtils.clickAll(
            arrayOf<View>(
                binding.ivVip,
                binding.stvVip,
                binding.tvVipPrivileges,
                binding.ivVipPrivileges
            )
        ) {
            startActivity(VipPrivilegeActivity::class.java)
        }
        ViewExtensions.click(binding.clDemo) {
            // Agents only get a toast. Other users already in mock mode toggle the model. Non-mock
            // users open the demo page only when tvVipName is filled and they are not trustees.
            if (UserHelper.isAgent()) {
                ToastUtils.showMsg(AppRes.getStringById(R.string.application_is_not_opened))
            } else {
                if (UserHelper.isNotMock()) {
                    if (binding.tvVipName.text.isNotEmpty() && UserHelper.isNotTrustee()) {
                        InternalJumpHelper.openDemo(this@PersonalInformationActivity)
                    }
                } else {
                    AssetsText(this@PersonalInformationActivity).toggleModel()
                }
            }
        }
        ViewExtensions.click(binding.clInvite) {
            if (UserHelper.isAgent()) {
                if (binding.tvVipName.text.isNotEmpty()) {
                    InternalJumpHelper.openInvite(this@PersonalInformationActivity)
                }
            } else {
                if (binding.tvVipName.text.isNotEmpty()) {
                    // A user without authority gets a certification-first toast and is sent to
                    // certification; an authorized user goes to the invite page.
                    if (!UserHelper.isAuthority()) {
                        ToastUtils.showMsg(if (UserHelper.isAgent()) R.string.agent_certification_first else R.string.certification_first)
                        InternalJumpHelper.openCertification(this@PersonalInformationActivity)
                    } else {
                        if (UserHelper.isAgent()) {
                            InternalJumpHelper.openInvite(this@PersonalInformationActivity)
                        } else {
                            InternalJumpHelper.openInvite(this@PersonalInformationActivity)
                        }
                    }
                }
            }
        }
        ViewExtensions.click(binding.clCoupon) {
            if (!isFinishing) {
                InternalJumpHelper.openRedEnvelope(this@PersonalInformationActivity)
            }
        }
        ViewExtensions.click(binding.clDetails) { InternalJumpHelper.openAccountDetails(this@PersonalInformationActivity, "0") }
        ViewExtensions.click(binding.stvLogin) {
            InternalJumpHelper.openLoginHome(this@PersonalInformationActivity, null, null, null)
        }

        val mainFlow = SharedViewModels.getEventViewModel().mainEvents.flow
        // Each collector runs in lifecycleScope, so it keeps receiving while the activity is
        // stopped and ends only when the activity is destroyed. Both flows funnel into
        // receiveEvent, so a handled event name acts the same whichever flow delivers it.
        lifecycleScope.launch {
            mainFlow.collect { event -> receiveEvent(event) }
        }
        val extraFlow = SharedViewModels.getEventViewModel().extraEvents.flow
        lifecycleScope.launch {
            extraFlow.collect { event -> receiveEvent(event) }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        event?.run {
            when (name) {
                "event_change_avatar_success" -> {
                    if (UserHelper.getCurrentUser() != null) {
                        loadAvatar()
                    }
                }

                "EVENT_FINISH_APP", "event_switch_pro_version" -> {
                    finish()
                }

                "event_received_success" -> {
                    mPresenter?.loadDemoConfig()
                }

                "event_refresh_mine_demo" -> {
                    // The tag must be a RemindRefreshBean or the cast throws; the bean goes
                    // straight to showDemoRemind, skipping the config and countdown loads.
                    showDemoRemind(tag as RemindRefreshBean)
                }

                "EVENT_SELECT_LANGUAGE" -> {
                    // Relabels and rebuilds everything. The rebuilt grid holds fresh beans, so
                    // item 5's isTab flag is set again only when the reloaded VIP bar reaches
                    // updateBindingRecord.
                    updateHeader()
                    initLanguageText()
                    setupJumpList()
                    initData()
                }
                "event_socket_market" -> {
                }

                "EVENT_BINDING_SUCCESS" -> {
                    // Uses the cached record and fetches through LiveSubscribeHelper only on a
                    // cache miss; a null fetch result leaves the card as it was.
                    val record = AppCacheKeys.bindingRecord.get() as BindingRecordBean?
                    if (record != null) {
                        updateBindingRecord(record)
                    } else {
                        LiveSubscribeHelper(this@PersonalInformationActivity).loadBinding { result ->
                            if (result != null) {
                                updateBindingRecord(result)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * isForeground goes true here and false in onStop, and updateRedEnvelope shows the account
     * status popup only while it is true. The field starts true, so a callback arriving before the
     * first onStart still shows the popup.
     */
    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    /**
     * A null bean or config does nothing. For privilege VIPs the demo badge is hidden and no
     * countdown is requested. For everyone else remindDays is stored before the countdown is
     * requested, because onDemoCountdownLoaded drops its result unless remindDays is non-empty.
     */
    override fun onDemoConfigLoaded(bean: DemoConfigBean?) {
        if (bean?.config != null) {
            if (bean.config?.isPrivilegeVip == true) {
                ViewExtensions.gone(binding.stvDemo)
            } else {
                remindDays = bean.config?.remindDays
                mPresenter?.loadDemoCountdown()
            }
        }
    }

    /**
     * Stores vipBar and passes both VIP views with the bean to VipBarVisibilityAction. The VIP
     * level is requested only when showType is not 1, so with showType 1 this path never sets a
     * level icon or label. The binding record then comes from the cache or from
     * LiveSubscribeHelper, in the same way as on EVENT_BINDING_SUCCESS.
     */
    override fun onVipBarLoaded(vipBarBean: VipBarBean) {
        if (vipBarBean == null) return
        vipBar = vipBarBean
        ViewUtils.forEachView(arrayOf<View>(binding.ivVip, binding.stvVip), VipBarVisibilityAction(vipBarBean, 0))
        if (vipBarBean.showType != 1) {
            mPresenter?.loadVipPrivilege()
        }
        val record = AppCacheKeys.bindingRecord.get() as BindingRecordBean?
        if (record != null) {
            updateBindingRecord(record)
        } else {
            LiveSubscribeHelper(this).loadBinding { result ->
                if (result != null) {
                    updateBindingRecord(result)
                }
            }
        }
    }

    /**
     * Returns early when vipNum is null. Levels "0" and "1" share the bronze icon, "2" gets
     * platinum, and any other string, such as "3" or "10", gets diamond. The label is "VIP"
     * followed by the raw string, so "2" shows VIP2.
     */
    override fun onVipPrivilegeLoaded(bean: VipPrivilegeBean) {
        if (bean?.vipInfo?.vipNum == null) return
        val vipIcon =
            if (bean?.vipInfo?.vipNum != null) {
                when (bean.vipInfo?.vipNum) {
                    "0" -> {
                        R.drawable.ic_personal_information_vip_bronze
                    }

                    "1" -> {
                        R.drawable.ic_personal_information_vip_bronze
                    }

                    "2" -> {
                        R.drawable.ic_personal_information_vip_platinum
                    }

                    else -> {
                        R.drawable.ic_personal_information_vip_diamond
                    }
                }
            } else {
                R.drawable.ic_personal_information_vip_diamond
            }
        binding.ivVip.setImageDrawable(ResUtils.getDrawable(vipIcon, this))
        binding.stvVip.text = "VIP${bean?.vipInfo?.vipNum}"
    }

    /**
     * Reached after updateBindingRecord requests the user because UserHelper had none. The stored
     * user is refreshed from the parent bean first, then its user drives the coupon badge and the
     * KYC refresh.
     */
    override fun onUserLoaded(bean: UserParentBean?) {
        UserHelper.updateUserFromParent(bean)
        updateRedEnvelope(bean?.user)
    }

    /**
     * Merges the countdown's remaining days and apply count with the remindDays kept from
     * onDemoConfigLoaded into the bean type that event_refresh_mine_demo carries, so both paths
     * share showDemoRemind. Nothing happens when remindDays is null or empty, or when info is
     * missing.
     */
    override fun onDemoCountdownLoaded(bean: DemoCountdownBean) {
        if (!remindDays.isNullOrEmpty() && bean != null && bean.info != null) {
            val refreshBean = RemindRefreshBean()
            refreshBean.remainingDays = bean.info?.remainingDays
            refreshBean.applyCount = bean.info?.applyCount
            refreshBean.remindDays = remindDays
            showDemoRemind(refreshBean)
        }
    }

    /**
     * All three values must be non-null, or the badge is left as it was, neither shown nor hidden;
     * remindDays is only checked, never displayed. With remainingDays 3 the badge reads "3"
     * followed by the days string. With 0 or less it reads inactivated when applyCount is 0 and
     * renewal otherwise, so remainingDays 0 with applyCount 2 shows renewal.
     */
    private fun showDemoRemind(bean: RemindRefreshBean) {
        val remainingDays = bean.remainingDays
        val applyCount = bean.applyCount
        val remindDays = bean.remindDays
        if (remainingDays != null && applyCount != null && remindDays != null) {
            ViewExtensions.show(binding.stvDemo)
            binding.stvDemo.text =
                if (remainingDays <= 0) {
                    if (applyCount == 0) {
                        AppRes.getStringById(R.string.inactivated)
                    } else {
                        AppRes.getStringById(R.string.renewal)
                    }
                } else {
                    "$remainingDays ${AppRes.getStringById(R.string.days)}"
                }
        }
    }

    /**
     * The record is stored first because updateRedEnvelope passes bindingRecord to the account
     * status popup. With an active record, the coupon and KYC status refresh from the current
     * user, or from a fresh user load when UserHelper has none; without one, the card falls back
     * to type 0, the phone binding prompt. Grid item 5 is the phone binding shortcut from
     * setupJumpList, and its isTab flag is set to the opposite of hasRecord before
     * notifyItemChanged redraws that cell.
     */
    internal fun updateBindingRecord(record: BindingRecordBean?) {
        this.bindingRecord = record
        val hasRecord = BindingRecordHelper.hasActiveRecord(record)
        if (hasRecord) {
            val currentUser = UserHelper.getCurrentUser()
            if (currentUser != null) {
                updateRedEnvelope(currentUser)
            } else {
                mPresenter?.loadUser()
            }
        } else {
            updatePhoneBinding(0, null, null)
        }
        (CollectionUtils.getOrNull(5, adapter.data) as PersonalInformationJumpBean?)?.isTab = !hasRecord
        adapter.notifyItemChanged(5)
    }

    /**
     * Logged-in users see the account block and guests see the login prompt. tvName takes the
     * mobile first and then the nickname, so a non-null nickname wins, and when both are null
     * tvName keeps its earlier text. The UID is shown with an "ID:" prefix.
     */
    private fun updateHeader() {
        if (UserHelper.isLoggedIn()) {
            ViewExtensions.show(binding.clLogin)
            ViewExtensions.gone(binding.llLogin)
            val currentUser = UserHelper.getCurrentUser()
            if (currentUser != null) {
                val mobile = currentUser.getMobile()
                if (mobile != null) {
                    binding.tvName.text = mobile
                }
                val nickname = currentUser.getNickname()
                if (nickname != null) {
                    binding.tvName.text = nickname
                }
            }
            ViewExtensions.show(binding.tvUid)
            ViewExtensions.show(binding.ivUid)
            androidx.core.graphics.TextViewHelper.setTextWithPrefix("ID:", UserHelper.getUid(), binding.tvUid)
        } else {
            ViewExtensions.gone(binding.clLogin)
            ViewExtensions.show(binding.llLogin)
            binding.tvLoginTitle.text = AppRes.getStringById(R.string.welcome)
            binding.tvLoginContent.text = AppRes.getStringById(R.string.login_content_bg)
            binding.stvLogin.text = AppRes.getStringById(R.string.string_login_register)
        }
        val liveChatView: View = binding.liveChatCardView
        val source = "personal"
        // 仅登录用户加载直播聊天卡片
        if (!UserHelper.isLoggedIn()) {
            return
        }
        // The result is bound, tagged with source "personal", only when the view really is a
        // LiveChatCardView.
        LiveChatHelper(liveChatView.context).liveChat { result ->
            (liveChatView as? LiveChatCardView)?.bind(result, source)
        }
    }

    /**
     * Nothing changes for guests or when no current user is cached. A null or empty avatar shows
     * ic_head_pro, and a value starting with "http" or "/upload/picture" is loaded as is. Anything
     * else gets "/upload/picture" prepended, so "/a.png" becomes "/upload/picture/a.png".
     */
    private fun loadAvatar() {
        if (UserHelper.isLoggedIn()) {
            val currentUser = UserHelper.getCurrentUser()
            if (currentUser != null) {
                if (currentUser.getAvatar()?.isEmpty() != false) {
                    ResUtils.loadImageRes(binding.rivHead, R.drawable.ic_head_pro)
                } else {
                    val url =
                        if (currentUser.getAvatar()!!.startsWith("http") || currentUser.getAvatar()!!.startsWith("/upload/picture")) {
                            currentUser.getAvatar()
                        } else {
                            "/upload/picture${currentUser.getAvatar()}"
                        }
                    ResUtils.loadImage(binding.rivHead, url)
                }
            }
        }
    }

    /**
     * Starts the KYC refresh, whose callback feeds type, title and checkRemarks into
     * updatePhoneBinding; checkRemarks becomes the deep-link target for type 5. The coupon badge
     * shows "x" plus the raw count when the count converts to more than 0, so "3" gives x3;
     * otherwise the badge is hidden. The popup receives the bindingRecord stored by
     * updateBindingRecord.
     */
    private fun updateRedEnvelope(user: UserBean?) {
        KycCardHelper.refreshKycResult(this@PersonalInformationActivity) {
            updatePhoneBinding(it.type.toInt(), it.title, it.checkRemarks)
        }
        if (io.reactivex.internal.observers.ValueFormatUtils.toInt(user?.getRedEnvelopeNumber()) > 0) {
            ViewExtensions.show(binding.stvCoupon)
            binding.stvCoupon.text = "x${user?.getRedEnvelopeNumber()}"
        } else {
            ViewExtensions.gone(binding.stvCoupon)
        }
        if (isForeground) {
            AccountStatusHelper(this).showAccountStatusPopup(bindingRecord)
        }
    }

    /**
     * Maps the status type to the certification label and icon, the card text and icon, and the
     * click handlers. The locals start at type 0's values, so a type outside 0 to 6 shows the
     * unbound label and phone icons, with the binding content as plain text and "go" on the
     * button, and adds no handlers. Type 2 keeps the default card text and phone icon and sets
     * handlers only on the certification views; types 4 to 6 set only the go button's handler.
     */
    internal fun updatePhoneBinding(type: Int, title: String?, hint: String?) {
        var vipValue = AppRes.getStringById(R.string.unbound)
        var vipContent = AppRes.getStringById(R.string.personal_information_phone_binding_content_new)
        var icCertification: Int = R.drawable.ic_personal_information_phone_unbound
        var icPersonalInformationVip: Int = R.drawable.ic_personal_information_binding_phone
        when (type) {
            0 -> {
                vipValue = AppRes.getStringById(R.string.unbound)
                vipContent = AppRes.getStringById(R.string.personal_information_phone_binding_content_new)
                icCertification = R.drawable.ic_personal_information_phone_unbound
                icPersonalInformationVip = R.drawable.ic_personal_information_binding_phone
                ViewExtensions.click(binding.stvVipGo) { startActivity(AccountBindingActivity::class.java, Bundle().apply { putInt("register_type", 0) }) }
                ViewUtils.clickAll(arrayOf<View>(binding.ivCertification, binding.stvCertification)) { startActivity(AccountBindingActivity::class.java, Bundle().apply { putInt("register_type", 0) }) }
            }

            1 -> {
                vipValue = AppRes.getStringById(R.string.verifying)
                vipContent = AppRes.getStringById(R.string.personal_information_verifying_content)
                icCertification = R.drawable.ic_personal_information_certification_not
                icPersonalInformationVip = R.drawable.ic_personal_information_certificate
                ViewExtensions.click(binding.stvVipGo) { startActivity(CertificationActivity::class.java) }
                ViewUtils.clickAll(arrayOf<View>(binding.ivCertification, binding.stvCertification)) { startActivity(CertificationActivity::class.java) }
            }

            2 -> {
                vipValue = AppRes.getStringById(R.string.authenticated)
                icCertification = R.drawable.ic_personal_information_certification_success
                ViewUtils.clickAll(arrayOf<View>(binding.ivCertification, binding.stvCertification)) {
                    if (binding.tvVipName.text?.isNotEmpty() == true) {
                        if (!UserHelper.isAuthority()) {
                            InternalJumpHelper.openCertification(this@PersonalInformationActivity)
                        } else {
                            startActivity(CertificationActivity::class.java)
                        }
                    }
                }
            }

            3 -> {
                vipValue = AppRes.getStringById(R.string.not_certified)
                vipContent = AppRes.getStringById(R.string.personal_information_not_certified_content)
                icCertification = R.drawable.ic_personal_information_certification_not
                icPersonalInformationVip = R.drawable.ic_personal_information_certificate
                ViewExtensions.click(binding.stvVipGo) { InternalJumpHelper.openCertification(this@PersonalInformationActivity) }
                ViewUtils.clickAll(arrayOf<View>(binding.ivCertification, binding.stvCertification)) { InternalJumpHelper.openCertification(this@PersonalInformationActivity) }
            }

            4 -> {
                vipValue = AppRes.getStringById(R.string.authenticated)
                vipContent = AppRes.getStringById(R.string.personal_information_not_demo_content)
                icCertification = R.drawable.ic_personal_information_certification_success
                icPersonalInformationVip = R.drawable.ic_personal_information_demo
                ViewExtensions.click(binding.stvVipGo) {
                    startActivity(SettingActivity::class.java)
                }
            }

            5 -> {
                vipValue = AppRes.getStringById(R.string.authenticated)
                // A null title leaves the card text empty, which also disables the click handlers
                // that require a non-empty tvVipName.
                vipContent = title ?: ""
                icCertification = R.drawable.ic_personal_information_certification_success
                icPersonalInformationVip = R.drawable.ic_personal_information_vip
                ViewExtensions.click(binding.stvVipGo) {
                    // The hint is parsed as a URI; a null hint passes a null URI.
                    InternalJumpHelper.openDeepLink(this@PersonalInformationActivity, hint?.toUri(), null)
                }
            }

            6 -> {
                vipValue = AppRes.getStringById(R.string.authenticated)
                vipContent = AppRes.getStringById(R.string.vip_privileges_content)
                icCertification = R.drawable.ic_personal_information_certification_success
                icPersonalInformationVip = R.drawable.ic_personal_information_vip
                ViewExtensions.click(binding.stvVipGo) { startActivity(VipPrivilegeActivity::class.java) }
            }
        }
        // Type 0 builds a two-line text: the binding content in black, then the binding value in
        // the attention color, with binding_now on the button. Every other type shows vipContent
        // as plain text under a "go" label.
        if (type == 0) {
            val builder = SpannableBuilder()
            builder.append(
                AppRes.getStringById(R.string.personal_information_phone_binding_content_new),
                ColorSpanType(ResUtils.getColor(this, R.color.colorBlack))
            )
            builder.append(
                "\n",
                ColorSpanType(ResUtils.getColor(this, R.color.colorBlack))
            )
            builder.append(
                AppRes.getStringById(R.string.personal_information_phone_binding_value_new),
                ColorSpanType(ResUtils.getColor(this, R.color.colorAttentionTextColor))
            )
            val bindingText: SpannableString = builder.build()
            binding.tvVipName.text = bindingText
            binding.stvVipGo.text = AppRes.getStringById(R.string.binding_now)
        } else {
            binding.tvVipName.text = vipContent
            binding.stvVipGo.text = AppRes.getStringById(R.string.go)
        }

        binding.stvCertification.text = vipValue
        binding.ivCertification.setImageDrawable(ResUtils.getDrawable(icCertification, this))
        binding.ivPersonalInformationVip.setImageDrawable(ResUtils.getDrawable(icPersonalInformationVip, this))
    }

    /**
     * Uses 4 columns, so the eight shortcuts sit in two rows. The click positions below must match
     * the list order, and updateBindingRecord addresses the phone binding entry by index 5, so
     * reordering or inserting items would send taps and the isTab flag to the wrong cells. Runs
     * again on a language switch to rebuild the titles.
     */
    private fun setupJumpList() {
        RecyclerViewUtils.setupGrid(binding.rvCommonUsed, adapter, 4)
        jumpItems = mutableListOf(
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.account_security_authentication),
                R.drawable.ic_personal_information_security_authentication
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.safe_setting),
                R.drawable.ic_personal_information_safe_setting
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.tripartite_account),
                R.drawable.ic_personal_information_tripartite_account
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.feedback),
                R.drawable.ic_personal_information_feedback
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.about_btc),
                R.drawable.ic_personal_information_about_btc
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.phone_binding),
                R.drawable.ic_personal_information_phone_binding
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.bind_bankcard),
                R.drawable.ic_personal_information_binding_bankcard
            ),
            PersonalInformationJumpBean(
                AppRes.getStringById(R.string.customer_service),
                R.drawable.ic_personal_information_customer_service
            )
        )
        adapter.setNewData(jumpItems)
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    InternalJumpHelper.openAccountSafeCertification(this@PersonalInformationActivity)
                }

                1 -> {
                    startActivity(AccountSafeActivity::class.java)
                }

                2 -> {
                    // The tripartite and bank card entries require authority; a user without it is
                    // sent to certification instead.
                    if (UserHelper.isAuthority()) {
                        startActivity(BindingTripartiteActivity::class.java)
                    } else {
                        InternalJumpHelper.openCertification(this@PersonalInformationActivity)
                    }
                }

                3 -> {
                    startActivity(FeedbackActivity::class.java)
                }

                4 -> {
                    NavigationHelper.openAboutUs(this@PersonalInformationActivity)
                }

                5 -> {
                    // Passes register_type 0, the same extra that type 0 of updatePhoneBinding
                    // uses.
                    startActivity(AccountBindingActivity::class.java, Bundle().apply { putInt("register_type", 0) })
                }

                6 -> {
                    if (UserHelper.isAuthority()) {
                        InternalJumpHelper.openKycOrBankCard(this@PersonalInformationActivity)
                    } else {
                        InternalJumpHelper.openCertification(this@PersonalInformationActivity)
                    }
                }

                7 -> {
                    InternalJumpHelper.openService(this@PersonalInformationActivity)
                }
            }
        }
    }

    /**
     * Only request code 100 with RESULT_OK reloads, through initData, which itself does nothing
     * for guests; all other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    initData()
                }
            }
        }
    }

    companion object {
        /** The lazily bound view binding, for the deferred actions that build on it. */
        @JvmStatic
        fun binder(activity: PersonalInformationActivity) = activity.binding
    }
}
