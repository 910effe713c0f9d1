/*
 * Routes each settings-screen action by the caseIndex given at construction, reading invoke's
 * argument as whatever that case expects: a version code, View, language string or log text. Most
 * cases open a screen, route or popup, and a few update the version row, the language row or the
 * pro/old switch on the activity's binding. Confirm popups hand their result to
 * SettingLogoutCallBack or SettingClearCacheCallBack, and the version check and log upload go
 * through the activity's presenter. invoke always returns Unit.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.request.ReportLogRequestBean
import com.selvalor.online.ui.mine.child.security.SecurityIntervalActivity
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.router.service.IAppUpdaterService
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.core.BasePopupView
import app.events.EventBus
import event.MessageEvent
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
class SettingClickListener(
    val activity: SettingActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            // A Play lookup that timed out hands over null: no newer version is known.
            0 -> handleVersion(param as Int? ?: 0)
            // If TheRouter returns no IAppUpdaterService, nothing happens; case 16 makes the same
            // call.
            1 -> (com.therouter.TheRouter.get(IAppUpdaterService::class.java) as IAppUpdaterService?)?.checkAppUpdate(activity)
            2 -> com.therouter.TheRouter.build("https://selvalor.com/settings/project_tools").navigation(
                activity
            )
            // Cases 3 and 4 need the clicked View as their argument, and any other type throws on
            // the cast.
            3 -> showLogoutConfirmPopup(param as View)
            4 -> showLogLoadConfirmPopup(param as View)
            5 -> NavigationHelper.openAboutUs(activity)
            6 -> activity.mPresenter?.loadPrivacyPolicy()
            7 -> com.therouter.TheRouter.build("https://selvalor.com/settings/language_setting").navigation(
                activity
            )

            8 -> activity.startActivity(NetworkTestActivity::class.java)

            9 -> activity.startActivityLockLogin(SecurityIntervalActivity::class.java)
            10 -> onLanguageChange(param as String)

            11 -> com.therouter.TheRouter.build("https://selvalor.com/settings/display_setting").navigation(
                activity
            )

            12 -> activity.startActivityLockLogin(LocalCurrencySelectorActivity::class.java)

            13 -> LoginGate.requireLoginActivity(activity, SettingActionFunction(activity, 2))
            14 -> ChatHelper.launchChat(activity, "setting", "")


            15 -> {
                // The stored value for the matched language under "language" is cast with as, so a
                // non-String value throws before the page opens. The value fills the placeholder
                // of the anti-money-laundering URL.
                val arg0 = arrayOf(
                    AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String
                )
                activity.startActivity(
                    WebActivity::class.java, BeanHelper.createStringBundle(
                        "web_url", com.fasterxml.jackson.annotation.AppRes.getFormattedString(
                            R.string.anti_money_laundering_url,
                            arg0
                        )
                    ).apply {
                        putString(
                            "web_title",
                            com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.anti_money_laundering_title)
                        )
                    })
            }


            16 -> (com.therouter.TheRouter.get(IAppUpdaterService::class.java) as IAppUpdaterService?)?.checkAppUpdate(activity)

            17 -> {
                val proVersion = AppCacheKeys.proVersion
                // Only a stored 1 counts as pro: 1 switches to 0, while 0 or any other number
                // switches to 1.
                if (proVersion.getNumber() == 1) {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "old_version_num"
                    )
                    // Both branches keep the same order: log the analytics event, show loading,
                    // persist the new value, post event_switch_pro_version with it, then finish
                    // this screen.
                    activity.showLoading()
                    proVersion.set(0)
                    EventBus.post(MessageEvent("event_switch_pro_version", 0))
                    activity.finish()
                } else {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "pro_version_num"
                    )
                    activity.showLoading()
                    proVersion.set(1)
                    EventBus.post(MessageEvent("event_switch_pro_version", 1))
                    activity.finish()
                }
            }

            else -> onLogReportPopup(param as String?)
        }
        return Unit
    }

    /**
     * Compares the reported latest version code with the installed one.
     */
    private fun handleVersion(latestCode: Int) {
        // A callback arriving after the screen closes must not touch the binding or presenter.
        if (activity.isFinishing || activity.isDestroyed) return

        // Because a null lookup becomes 0, any positive installed code takes the else branch. A
        // latest code of 120 against an installed 118 loads setting data with 120 instead.
        if (latestCode > DensityUtils.getVersionCode(activity)) {
            activity.mPresenter?.loadSettingData(latestCode)
        } else {
            // When there is no update, the row loses its drawable and shows the installed name, so
            // "2.3.1" becomes "v2.3.1".
            activity.getSettingBinding().stvVersion.let {
                it.setDrawable(null)
                it.setText(
                    "v" + DensityUtils.getVersionName(activity)
                )
            }
        }
    }

    /**
     * Both confirm popups start from newPopupConfig for the clicked view and then reset every
     * field to the same base values. They differ only in their message and in the callback that
     * handles confirm.
     */
    private fun showLogoutConfirmPopup(view: View) {
        val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
        config.isDismissOnBackPressed = true
        config.isDismissOnTouchOutside = true
        config.hasShadowBg = true
        config.atView = null
        config.popupAnimation = null
        config.isDestroyOnDismiss = false
        config.autoFocusEditText = true
        config.popupPosition = null
        config.maxWidth = Int.MIN_VALUE
        config.hasStatusBarShadow = false
        config.isMoveUpToKeyboard = true
        config.isDarkTheme = false
        config.isClickThrough = false
        config.isCenterHorizontal = false
        val popupView: BasePopupView = DoublePopup(
            activity,
            ResourceUtils.getString(R.string.is_sure_exit_login),
            ResourceUtils.getString(R.string.confirm),
            ResourceUtils.getString(R.string.cancel),
            SettingLogoutCallBack(activity)
        )
        popupView.popupInfo = config
        popupView.show()
    }

    private fun showLogLoadConfirmPopup(view: View) {
        val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
        config.isDismissOnBackPressed = true
        config.isDismissOnTouchOutside = true
        config.hasShadowBg = true
        config.atView = null
        config.popupAnimation = null
        config.isDestroyOnDismiss = false
        config.autoFocusEditText = true
        config.popupPosition = null
        config.maxWidth = Int.MIN_VALUE
        config.hasStatusBarShadow = false
        config.isMoveUpToKeyboard = true
        config.isDarkTheme = false
        config.isClickThrough = false
        config.isCenterHorizontal = false
        val popupView: BasePopupView = DoublePopup(
            activity,
            ResourceUtils.getString(R.string.upload_log_msg),
            ResourceUtils.getString(R.string.confirm),
            ResourceUtils.getString(R.string.cancel),
            SettingClearCacheCallBack(activity)
        )
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * The codes "en", "zh", "zh_hk" and "indonesia" map to fixed strings. Any other code shows the
     * stored language_name for the matched supported language, or null if that value is not a
     * String.
     */
    private fun onLanguageChange(lang: String) {
        activity.getSettingBinding().mivLanguage.setRightDesc(
            when (lang) {
                "en" -> ResourceUtils.getString(R.string.setting_language_english)
                "zh" -> ResourceUtils.getString(R.string.setting_simplified_chinese)
                "zh_hk" -> ResourceUtils.getString(R.string.setting_traditional_chinese)
                "indonesia" -> ResourceUtils.getString(R.string.setting_language_in)
                else -> AppUtils.getMigratedValue(
                    LanguageUtils.matchSupportedLanguage(),
                    "language_name"
                ) as? String
            }
        )
        // The switch label is recomputed here as well: proVersion 1 shows let_name, and anything
        // else shows pro_name.
        activity.getSettingBinding().tvSwitch.text = com.fasterxml.jackson.annotation.AppRes.getStringById(
            if (AppCacheKeys.proVersion.getNumber() == 1) R.string.let_name else R.string.pro_name
        )
    }

    /**
     * Builds the request with the content, which may be null, and sends it only when a presenter
     * exists.
     */
    private fun onLogReportPopup(content: String?) {
        ReportLogRequestBean().apply {
            setContent(content)
        }.let { activity.mPresenter?.reportLog(it) }
    }

}
