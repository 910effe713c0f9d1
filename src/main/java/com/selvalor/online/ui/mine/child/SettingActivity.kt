/*
 * Drives a settings screen: it binds the layout lazily, fills the row labels with localized
 * strings, and wires each row's tap to an activity launch, a presenter call or a numbered
 * SettingClickListener case. The presenter sends results back through the SettingContract.View
 * methods. A Google Play version check starts in initData and again after a language change. Its
 * result arrives in showUpdateVersion, which stores versionBean for the version row's tap. The
 * saved-language event reruns initView and initLanguageText to relabel the screen, and onDestroy
 * cancels the version-check job that VersionHelper holds.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import com.selvalor.online.BuildConfig
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.UpdateVersionInfoBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.databinding.ActivitySettingBinding
import com.selvalor.online.mvp.contract.SettingContract
import com.selvalor.online.mvp.model.SettingModel
import com.selvalor.online.mvp.presenter.SettingPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.VersionHelper
import com.selvalor.online.widget.web.WebActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.DensityUtils
import com.lib.socket.interf.SocketRequest
import currency.CurrencyManager
import app.analytics.NamedValue
import graphics.loadDrawable
import app.prefs.AppUtils
import com.selvalor.online.utils.extra.localized
import app.util.view.onSingleClick
import app.util.view.visibleOrGone
/**
 * Serves as the presenter's SettingContract.View and handles incoming NamedValue events in
 * receiveEvent.
 */
@SocketRequest
class SettingActivity : BaseMvpActivity<SettingPresenter, SettingModel>(), SettingContract.View {

    /**
     * Bound on first read from mContainerView, so reading it while mContainerView is null throws.
     * LazyThreadSafetyMode.NONE skips locking, so it should only be read on the main thread.
     */
    private val binding: Lazy<ActivitySettingBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.bind(mContainerView!!)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        // doCheckVersion is only passed as the callback, so the version comparison runs only if
        // VersionHelper calls it back.
        VersionHelper.checkGooglePlayVersion { doCheckVersion() }
    }

    override fun initLanguageText() {
        binding.value.mivDisplaySetup.setLeftTitle(R.string.display_setup.localized())
        binding.value.tvUpdate.text = R.string.check_update.localized()
        binding.value.stvExitLogin.text = R.string.exit_login.localized()
        binding.value.mivAboutUs.setLeftTitle(R.string.about_us.localized())
        binding.value.mivPrivacyPolicy.setLeftTitle(R.string.privacy_policy.localized())
        binding.value.mivNetworkDetection.setLeftTitle(R.string.network_detection.localized())
        binding.value.mivLog.setLeftTitle(R.string.upload_log.localized())
        binding.value.mivLanguage.setLeftTitle(R.string.language_select.localized())
        binding.value.mivSecurityPasswordEvocationTime.setLeftTitle(R.string.password_evocation_time.localized())

        binding.value.mivLocalCurrency.setLeftTitle(R.string.local_currency.localized())
        binding.value.mivFeedback.setLeftTitle(R.string.feedback.localized())
        binding.value.mivChat.setLeftTitle(R.string.customer_service.localized())
        // Unlike its neighbours, this title is read through AppRes.getStringById rather than
        // localized().
        binding.value.mivAntiMoneyLaundering.setLeftTitle(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.anti_money_laundering_title))

        binding.value.tvNetwork.text = R.string.switch_network.localized()
        binding.value.tvNetworkContent.text = R.string.switch_network_content.localized()
        // Called here as well as in onStart, so relabelling after a language change also refreshes
        // the currency description.
        refreshRightDesc()
    }

    override fun initView() {
        setTitle(R.string.setting.localized())
        // This is read once per initView call, so the logout row's visibility is rechecked only
        // when initView reruns after a language change.
        binding.value.stvExitLogin.isVisible = UserHelper.isLoggedIn()
        binding.value.mivDisplaySetup.onSingleClick {
            startActivity(DisplaySetupActivity::class.java)
        }

        binding.value.apply {
            flUpdate.onSingleClick { clickUpdate() }
        }
        binding.value.mivProjectTools.apply {
            // The developer tools row appears only in builds where BuildConfig.TEST is true.
            visibleOrGone(BuildConfig.TEST)
            onSingleClick {
                startActivity(ProjectActivity::class.java)
            }
        }
        binding.value.stvExitLogin.onSingleClick { exit() }
        binding.value.mivLog.onSingleClick {
            // Case 4 gets the tapped view, while most other rows pass null.
            SettingClickListener(this, 4).invoke(it)
        }
        binding.value.mivAboutUs.onSingleClick { SettingClickListener(this, 5).invoke(null) }
        binding.value.mivPrivacyPolicy.onSingleClick { mPresenter?.loadPrivacyPolicy() }
        binding.value.mivLanguage.onSingleClick {
            //切换语言
            startActivity(LanguageSelectActivity::class.java)
        }
        binding.value.mivNetworkDetection.onSingleClick {
            startActivity(NetworkDetectionActivity::class.java)
        }
        binding.value.mivSecurityPasswordEvocationTime.onSingleClick {
            startActivity(PasswordEvocationTimeActivity::class.java)
        }

        binding.value.mivLocalCurrency.onSingleClick {
            //本地货币
            startActivity(LocalCurrencyActivity::class.java)
        }
        binding.value.mivFeedback.onSingleClick {
            //反馈
            SettingClickListener(this, 13).invoke(null)
        }
        binding.value.mivChat.onSingleClick {
            SettingClickListener(this, 14).invoke(null)
        }
        binding.value.mivAntiMoneyLaundering.onSingleClick {
            //反洗钱
            SettingClickListener(this, 15).invoke(null)
        }

        // The switch already shows the new state; the DNS setting is applied, then the app restarts
        // from SplashActivity and the other activities finish. The switch is not set from here:
        // a set from code slides and reports the change again when the slide ends.
        binding.value.sbNetwork.setOnCheckedChangeListener { _, isChecked -> CoroutineUtils.launch {
            DnsHelper.dnsToggleState(isChecked)
            startActivity(SplashActivity::class.java)
            finishAllAndStayAtTaskTop(this@SettingActivity)
        } }

        binding.value.tvVersion.onSingleClick {
            // Until showUpdateVersion has stored a newer version, tapping the version text does
            // nothing.
            val bean = versionBean ?: return@onSingleClick
            VersionHelper.showVersionModule(this, bean) { doCheckVersion() }
        }
        binding.value.flSwitch.onSingleClick {
            SettingClickListener(this, 17).invoke(null)
        }
        // Show the saved language, falling back to the default one
        (AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as? String)?.let { language ->
            io.reactivex.internal.observers.ValueFormatUtils.runIfNotEmpty(language) { name ->
                binding.value.mivLanguage.setRightDesc(name)
            }
        }
        // Logs Profile_set_up on every initView run, including each rerun after a language change.
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(),"Profile_set_up")

        // Restores the saved DNS flag, falling back to false when nothing is stored under is_dns.
        binding.value.sbNetwork.isChecked = AppUtils.getMigratedValue(false, "is_dns") as Boolean
        // Joins the parts with no spaces around Build: a current_version text of "Version ", name
        // 1.2.0 and code 45 give "Version 1.2.0Build45".
        binding.value.tvVersion.text = "${R.string.current_version.localized()}${DensityUtils.getVersionName(this)}Build${DensityUtils.getVersionCode(this)}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job lives in VersionHelper, not in this activity, so cancelling it here stops a
        // check still pending when the screen closes.
        VersionHelper.versionCheckJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        refreshRightDesc()
    }

    /**
     * When logged out, the currency description is left unchanged rather than cleared.
     */
    fun refreshRightDesc() {
        if (UserHelper.isLoggedIn()) {
            binding.value.mivLocalCurrency.setRightDesc(CurrencyManager.currentCurrency().name)
        }
    }

    override fun receiveEvent(namedValue: NamedValue) {
        // Other event names are ignored, so only a saved language makes the screen rebuild.
        if (namedValue != null && TextUtils.equals("event_save_language", namedValue.name)) {
            initView()
            initLanguageText()
            // Runs initData's check again so the version row text is rebuilt in the new language.
            VersionHelper.checkGooglePlayVersion { doCheckVersion() }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun showPrivacyPolicy(bean: WebContentBean) {
        // WebActivity gets the policy URL under web_url and a localized title under web_title.
        Bundle().apply {
            putString("web_url", bean?.content)
            putString("web_title", R.string.privacy_policy.localized())
        }.run { startActivity(WebActivity::class.java, this) }
    }

    override fun showUpdateVersion(bean: UpdateVersionInfoBean) {
        bean?.let {
            versionBean = it
            // For a bean whose version is 2.1, the row shows the update_to text followed by "
            // v2.1", with a drawable added.
            binding.value.stvVersion.setDrawable(R.drawable.default_avatar_red.loadDrawable(this))
            binding.value.stvVersion.text = R.string.update_to.localized() + " v${it.version}"
        }
    }

    override fun showLogoutSuccess() {
        // Shows a dialog with the log upload success text.
        showDialog(R.string.log_upload_success.localized(),true)
    }

    /** The newer version found by the last check; null until one is found. */
    private var versionBean: UpdateVersionInfoBean? = null

    /**
     * Reading this forces the lazy bind, so the same mContainerView rule applies.
     */
    fun getSettingBinding(): ActivitySettingBinding = binding.value

    /** Compares the Google Play version with the installed one (SettingClickListener case 0). */
    private fun doCheckVersion() {
        VersionHelper.getGooglePlayVersion(SettingClickListener(this, 0))
    }

    private fun clickUpdate() {
        // The update row's tap is handled entirely by SettingClickListener case 1.
        SettingClickListener(this, 1).invoke(null)
    }

    /** Asks before logging out. */
    private fun exit() {
        // Case 3 receives the logout view itself.
        SettingClickListener(this, 3).invoke(binding.value.stvExitLogin)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun bindingFrom(activity: SettingActivity): ActivitySettingBinding = activity.getSettingBinding()
    }
}
