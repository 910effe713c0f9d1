/*
 * Shows the personal-center screen: a header with name, ID and avatar taken from the stored login
 * state, rows that open account-related screens, and two switches for a DNS flag and the pro
 * version. initView colors the bars, fills the header through init and loadAvatar, then wires
 * every click and switch in initClick. initData sends requestUser and requestVipBar only when a
 * token is stored. Presenter callbacks then update the avatar, the social-binding label and the
 * demo-account reminder, and getDemoConfig stores demoRemindDays for getDemoCountdown to read. Bus
 * events in receiveEvent reload these same parts or close the screen.
 */
package com.selvalor.online.ui.mine.child

import app.analytics.NamedValue

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.selvalor.libframework.extraFunction.value.copyToClipboard
import com.selvalor.libframework.extraFunction.value.getColorCompat
import app.util.view.hide
import app.util.view.onClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.app.AppSettings
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.DemoCountdownBean
import com.selvalor.online.bean.GetUserBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.MemberVipBean
import com.selvalor.online.bean.MineBonusBean
import com.selvalor.online.bean.PaySuccessBean
import com.selvalor.online.bean.RemindRefreshBean
import com.selvalor.online.bean.SystemMsgCountBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.mvp.contract.MineCenterContract
import com.selvalor.online.mvp.model.MineCenterModel
import com.selvalor.online.mvp.presenter.MineCenterPresenter
import com.selvalor.online.ui.mine.child.account.AccountSafeCertificationActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.AppUtil
import com.meltelor.library_base.utils.DensityUtils
import app.events.EventBusHelper
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.utils.ResourceHelper
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.LoginHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.utils.helper.LoginStateHelper
import com.meltelor.library_base.router.service.IAppUpdaterService
import com.therouter.TheRouter
import com.selvalor.online.utils.helper.UserActionHelper
import com.selvalor.online.widget.popup.SwitchNetworkPopup
import com.lib.socket.interf.SocketRequest
import com.makeramen.roundedimageview.RoundedImageView
import com.suke.widget.SwitchButton

import statusbar.StatusBarHelper

import com.lxj.xpopup.XPopup

/**
 * Implements MineCenterContract.View so the presenter can hand results back; the callbacks this
 * screen has no use for are left with empty bodies.
 */
@SocketRequest
class PersonalCenterActivity : BaseMvpActivity<MineCenterPresenter, MineCenterModel>(), MineCenterContract.View {

    /**
     * Remind threshold copied from the demo config in getDemoConfig; it stays null until that
     * callback runs, and while it is null or empty getDemoCountdown shows nothing.
     */
    private var demoRemindDays: String? = null

    /**
     * 用户登录信息初始化
     */
    private fun init() {
        // When logged in, the name and UID come from stored login data. When logged out, a fixed
        // string replaces the name and both the UID label and the copy icon are hidden.
        if (LoginStateHelper.isLogin()) {
            val loginBean = LoginHelper.getLoginBean()
            if (loginBean != null) {
                // The nickname is written after the mobile number, so a non-null nickname wins;
                // with both set the nickname shows, and with only a mobile the number shows.
                loginBean.user?.mobile?.let { mobile ->
                    findViewById<TextView>(R.id.tvName)?.setText(mobile)
                }
                loginBean.user?.nickname?.let { nickname ->
                    findViewById<TextView>(R.id.tvName)?.setText(nickname)
                }
            }
            findViewById<AppCompatTextView>(R.id.tvUid)?.show()
            findViewById<ImageView>(R.id.ivUid)?.show()
            findViewById<AppCompatTextView>(R.id.tvUid)?.text = "ID:" + UserHelper.getUid()
        } else {
            findViewById<TextView>(R.id.tvName)?.text =  ResourceHelper.getString(2131821913)
            findViewById<AppCompatTextView>(R.id.tvUid)?.hide()
            findViewById<ImageView>(R.id.ivUid)?.hide()
        }
        findViewById<TextView>(R.id.tvProTitle)?.text = ResourceHelper.getString(R.string.app_name)
        findViewById<TextView>(R.id.tvPro)?.text = ResourceHelper.getString(2131822446)
        // When initView calls this, the switch listeners are not attached yet, so setting the
        // stored states here runs none of the save, popup or finish logic.
        findViewById<SwitchButton>(R.id.sbNetwork)?.isChecked = SpUtil.get("is_dns", false) as Boolean
        findViewById<SwitchButton>(R.id.sbPro)?.isChecked = AppSettings.getInstance().proVersion == 1
        // Builds the version text with no spaces around "Build"; for example, version name 2.1.0
        // and code 35 give the prefix string followed by "2.1.0Build35".
        findViewById<TextView>(R.id.tvVersion)?.text = ResourceHelper.getString(2131821250) + AppUtil.getVersionName(this@PersonalCenterActivity) + "Build" + DensityUtils.getVersionCode(this@PersonalCenterActivity)
    }

    private fun initClick() {
        // The account, certification, social, safety and feedback rows open their screen only when
        // logged in and open LoginActivity otherwise; the settings and about rows skip the login
        // check.
        findViewById<ConstraintLayout>(R.id.clAccount)?.onClick {
            // 账户
            if (LoginStateHelper.isLogin()) {
                startActivity(MyAccountActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
        findViewById<ConstraintLayout>(R.id.clCertification)?.onClick {
            // 账户
            if (LoginStateHelper.isLogin()) {
                startActivity(AccountSafeCertificationActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        findViewById<ConstraintLayout>(R.id.clSocial)?.onClick {
            if (LoginStateHelper.isLogin()) {
                startActivity(BindingTripartiteActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        findViewById<ConstraintLayout>(R.id.clSafe)?.onClick {
            if (LoginStateHelper.isLogin()) {
                startActivity(AccountSafeActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
        findViewById<ConstraintLayout>(R.id.clSet)?.onClick {
            startActivity(SettingActivity::class.java)
        }
        findViewById<ConstraintLayout>(R.id.clAbout)?.onClick {
            JumpHelper.openAboutUs(this@PersonalCenterActivity)
        }

        findViewById<ConstraintLayout>(R.id.clFeedback)?.onClick {
            if (LoginStateHelper.isLogin()) {
                startActivity(FeedbackActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        // Looks up the updater service through TheRouter; the safe call skips the update check
        // when the lookup returns null.
        findViewById<TextView>(R.id.tvVersion)?.onClick {
            // 检查更新 (the program's update check, as the settings screen runs it)
            (TheRouter.get(IAppUpdaterService::class.java) as IAppUpdaterService?)?.checkAppUpdate(this@PersonalCenterActivity)
        }

        findViewById<View>(R.id.clDemo)?.onClick {
            InternalJumpHelper.openDemo(this@PersonalCenterActivity)
        }

        // The clipboard copy happens only for a non-null uid, while the toast line runs after the
        // let either way.
        findViewById<ImageView>(R.id.ivUid)?.onClick{
            val uid = UserHelper.getUid()
            uid?.let { it.copyToClipboard() }
            ToastUtils.show(getResString(2131821690))
        }

        // The DNS flag is saved on every change. Only turning it on opens SwitchNetworkPopup,
        // whose callback starts NetworkTestActivity.
        findViewById<SwitchButton>(R.id.sbNetwork)?.setOnCheckedChangeListener { view, isChecked ->
            SpUtil.put("is_dns", isChecked)
            if (isChecked) {
                val popup = SwitchNetworkPopup(this) {
                    startActivity(NetworkTestActivity::class.java)
                }
                XPopup.Builder(this).asCustom(popup).show()
            }
        }

        // Both directions do the same steps with opposite values: track the action, show loading,
        // store proVersion as 1 or 0, and post event_switch_pro_version carrying that same number.
        // The screen then finishes in either case.
        findViewById<SwitchButton>(R.id.sbPro)?.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                UserActionHelper.trackProOn()
                showLoading()
                AppSettings.getInstance().proVersion = 1
                EventBusHelper.post(
                    Event("event_switch_pro_version", 1)
                )
            } else {
                UserActionHelper.trackProOff()
                showLoading()
                AppSettings.getInstance().proVersion = 0
                EventBusHelper.post(
                    Event("event_switch_pro_version", 0)
                )
            }
            finish()
        }

    }

    private fun loadAvatar(user: GetUserBean.UserBean?) {
        if (LoginStateHelper.isLogin()) {
            if (user == null) {
                return
            }
            val avatar = user.avatar
            if (!avatar.isNullOrEmpty()) {
                val getAvatar = if (!avatar.contains("http")) {
                    if (!avatar.contains("/upload/picture")) {
                        "/upload/picture$avatar"
                    } else {
                        avatar
                    }
                } else {
                    avatar
                }
                // 个人中心的头像
                GlideUtils.loadImage(this, getAvatar, findViewById<RoundedImageView>(R.id.rivHead))
                return
            }
        }

        // 默认的头像
        GlideUtils.loadImageRes(this, 2131166063, findViewById<RoundedImageView>(R.id.rivHead))
    }

    override fun regEvent(): Boolean {
        return true
    }


    /**
     * Dispatches on event.name through TextUtils.equals, and names that match no branch are
     * ignored. For event_refresh_mine_demo the tag must be a RemindRefreshBean, or the cast
     * throws.
     */
    override fun receiveEvent(event: NamedValue) {

        //选择的头像
        if (event == null) {
            return
        }
        // Reloads the avatar from the saved user info, but only when that info holds a user.
        if (TextUtils.equals("event_change_avatar_success", event.name)) {
            LoginStateHelper.getUserInfo()?.user?.let {
                loadAvatar(LoginStateHelper.getUserInfo()?.user)
            }
        } else if (TextUtils.equals("EVENT_FINISH_APP", event.name)) {
            finish()
        } else if (TextUtils.equals("EVENT_BINDING_SUCCESS", event.name)) {
            init()
        } else if (TextUtils.equals("event_received_success", event.name)) {
            mPresenter?.requestAccountInfo()
        } else if (TextUtils.equals("event_refresh_mine_demo", event.name)) {
            showDemoRemind(event.tag as RemindRefreshBean)
        } else if (TextUtils.equals("event_save_language", event.name)) {
            // 语言切换
            init()
            initLanguageText()
            initData()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_personal_center
    }

    override fun initData() {
        // An empty token hides the demo reminder and sends no request. Otherwise both requests go
        // out, each reading the token again.
        val token = UserHelper.getToken()
        if (0 == token.length) {
            findViewById<TextView>(R.id.stv_mine_demo)?.hide()
        }else{
            mPresenter?.requestUser(UserHelper.getToken())
            mPresenter?.requestVipBar(UserHelper.getToken())
        }
    }

    override fun initView() {
        title = ""
        // The same color resource is used for both the toolbar and the status bar.
        setToolBarColor(getColorCompat(this@PersonalCenterActivity, 2131034308))
        StatusBarHelper.setStatusBarColor(
            this@PersonalCenterActivity,
            getColorCompat(this@PersonalCenterActivity, 2131034308),
            0
        )
        // init has to run before initClick so the switches get their stored state before any
        // listener exists. loadAvatar then reads the user info saved by an earlier session.
        init()
        loadAvatar(LoginStateHelper.getUserInfo()?.user)
        initClick()

        UserActionHelper.trackMineShow()

        // The pro row is made visible every time the screen opens.
        findViewById<ConstraintLayout>(R.id.clPro)?.apply { visibility = View.VISIBLE }
    }

    override fun getAccountActivation(data: BaseResponseBean<*>?) {
    }

    override fun getUser(data: GetUserBean?) {
        // Passes the response to saveUserInfo even when it is null. The avatar is reloaded from
        // the saved copy only when the response carries a user.
        LoginStateHelper.saveUserInfo(data)
        if (data?.user != null) {
            loadAvatar(LoginStateHelper.getUserInfo()?.user)
        }
    }

    override fun getBindingRecord(data: BindingRecordBean?) {
        // Every binding result also triggers an account-info request.
        mPresenter?.requestAccountInfo()
        // Only the first record with type 3 decides the label. Status 0 shows one string.
        // Otherwise its tripartite list decides: holding both 3 and 4 clears the label, holding 3
        // without 4 shows a second string, and lacking 3 shows the status-0 string. With no type-3
        // record, or a null tripartite, the label is left as it was.
        val record = data?.list?.firstOrNull { it?.type == 3 }
        val isEmail = record != null && record.status == 0
        if (isEmail) {
            findViewById<TextView>(R.id.tvSocialContent)?.let {
                it.text = ResourceHelper.getString(2131820771)
            }
        } else if (record?.tripartite != null) {
            findViewById<TextView>(R.id.tvSocialContent)?.let {
                val tripartite = record.tripartite
                val text = if (tripartite?.contains(3) == true) {
                    if (tripartite.contains(4)){
                        ""
                    }else{
                        ResourceHelper.getString(2131820770)
                    }
                } else {
                    ResourceHelper.getString(2131820771)
                }
                it.text = text
            }
        }
    }

    override fun getDemoConfig(bean: DemoConfigBean?) {
        // A missing config ends here. A privileged VIP has the reminder hidden and no countdown
        // requested. Otherwise remindDays is stored first and the countdown is requested, so
        // getDemoCountdown can read it.
        if (bean?.config == null) return
        if (bean.config?.isPrivilegeVip == true) {
            findViewById<TextView>(R.id.stv_mine_demo)?.hide()
        } else {
            demoRemindDays = bean.config?.remindDays
            mPresenter?.requestDemoCountdown()
        }
    }

    // 获取模拟账户的剩余天数
    override fun getDemoCountdown(bean: DemoCountdownBean?) {
        // Copies the countdown into a RemindRefreshBean along with the stored threshold, so server
        // results and the event_refresh_mine_demo bus event share showDemoRemind.
        if (!demoRemindDays.isNullOrEmpty() && bean != null && bean.info != null) {
            val info = RemindRefreshBean()
            info.remainingDays = bean.info?.remainingDays
            info.applyCount = bean.info?.applyCount
            info.remindDays = demoRemindDays
            showDemoRemind(info)
        }
    }

    // 设置模拟账户的提示语
    private fun showDemoRemind(remindRefreshBean: RemindRefreshBean) {
        val remainingDays = remindRefreshBean.remainingDays
        val applyCount = remindRefreshBean.applyCount
        val remindDays = remindRefreshBean.remindDays
        // Shows nothing unless all three values are present. With remainingDays at or below 0,
        // applyCount picks one of two texts, both in the same color.
        if (remainingDays != null && applyCount != null && remindDays != null) {
            val text: String
            val color = if (remainingDays <= 0) {
                if (applyCount == 0) {
                    // 未开户
                    text = ResourceHelper.getString(2131821704)
                    ResourceHelper.getColor(2131034782)
                } else {
                    // 已开户
                    text = ResourceHelper.getString(2131822617)
                    ResourceHelper.getColor(2131034782)
                }
            } else {
                // Positive days show a label, the count and a unit. The first color is used when
                // the count is below remindDays: with remindDays "7", 3 days gives the first color
                // and 10 days the second. A non-numeric remindDays makes toInt throw.
                text =
                    ResourceHelper.getString(2131822607) + ":" + remainingDays + " " + ResourceHelper.getString(2131821260)
                if ((remindDays.toInt() > remainingDays)) {
                    ResourceHelper.getColor(2131034782)
                } else {
                    ResourceHelper.getColor(2131034373)
                }
            }
            findViewById<TextView>(R.id.stv_mine_demo)?.show()
            findViewById<TextView>(R.id.stv_mine_demo)?.text = text
            findViewById<TextView>(R.id.stv_mine_demo)?.setTextColor(color)
        }
    }

    /**
     * These contract results are not used on this screen, so their bodies are empty.
     */
    override fun getPaySuccess(data: PaySuccessBean?) {
    }

    override fun getSystemMsgCount(data: SystemMsgCountBean?) {
    }

    override fun getMineBonus(data: MineBonusBean?) {
    }

    override fun getMemberVip(data: MemberVipBean?) {
    }

    override fun getIntegralMy(data: IntegralMyBean?) {
    }

    override fun getReportLog(data: BaseResponseBean<*>?) {
    }

    override fun getPrivacyPolicy(data: WebContentBean?) {
    }


    /**
     * Resets each row label from resources so the labels follow the current language; receiveEvent
     * calls it after init when the language is saved.
     */
    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvCertification)?.text = ResourceHelper.getString(2131820608)
        findViewById<TextView>(R.id.tvSocial)?.text = ResourceHelper.getString(2131823033)
        findViewById<TextView>(R.id.tvSafe)?.text = ResourceHelper.getString(2131822658)
        findViewById<TextView>(R.id.tvSet)?.text = ResourceHelper.getString(2131822772)
        findViewById<TextView>(R.id.tvNetwork)?.text = ResourceHelper.getString(2131822913)
        findViewById<TextView>(R.id.tvNetworkContent)?.text = ResourceHelper.getString(2131822914)
        findViewById<TextView>(R.id.tvAbout)?.text = ResourceHelper.getString(2131820591)
        findViewById<TextView>(R.id.tvFeedback)?.text = ResourceHelper.getString(2131821458)
        findViewById<TextView>(R.id.tv_mine_demo)?.text = ResourceHelper.getString(2131822010)
    }
}
