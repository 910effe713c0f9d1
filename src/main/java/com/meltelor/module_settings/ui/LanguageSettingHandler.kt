/*
 * Handles the result of a language change for LanguageSettingActivity as a chain of handlers.
 * Action 0 passes the ResultState to handleResult, which sends success to action 1 and an
 * AppException to action 2. On success the code clears cached config, announces the change,
 * retitles the header and shows a popup set up by the else branch. On failure it shows a
 * network-problem popup set up by action 3. Neither popup can be cancelled, and each confirms
 * through LanguageSettingFinishFunction, with action 0 after success and 1 after failure.
 */
package com.meltelor.module_settings.ui

import app.util.ConfigCacheHolder
import app.util4.CommonUtils.Companion.showSingleActionPopup
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.ext.handleResult
import com.meltelor.library_base.language.LanguageJsonBean
import com.meltelor.library_base.language.LanguageRepository
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_settings.R

fun LanguageSettingHandler(activity: LanguageSettingActivity, action: Int): Function1<Any?, Unit> = SubTestImpl(activity, action)

private class SubTestImpl(private val activity: LanguageSettingActivity, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                val resultState = p1 as ResultState<LanguageJsonBean>
                activity.handleResult(resultState, LanguageSettingHandler(activity, 1), LanguageSettingHandler(activity,
                    2
                ))
            }
            1 -> {
                val it = p1 as LanguageJsonBean
                // The config cache is cleared before the change is announced, and the header title
                // is read only after the announcement.
                ConfigCacheHolder.clear()
                LanguageRepository.notifyLanguageChanged(activity)
                activity.mViewBind.headerBar.title = LanguageUtils.getLocalizedString(R.string.language_select, activity)
                activity.showSingleActionPopup(LanguageSettingHandler(activity, 4))
            }
            2 -> {
                val e = p1 as AppException
                activity.showSingleActionPopup(LanguageSettingHandler(activity, 3))
            }
            3 -> {
                val init = p1 as PopupOptions
                init.updateTitle(LanguageUtils.getLocalizedString(R.string.language_select, activity))
                init.updateContent(LanguageUtils.getLocalizedString(R.string.network_problem, activity))
                // With both cancel flags off, the popup closes through onConfirm.
                init.cancelable = false
                init.outsideCancelable = false
                init.onConfirm = LanguageSettingFinishFunction(activity, 1)
            }
            else -> {
                // Every action other than 0 to 3 lands here; action 1 uses 4.
                val it = p1 as PopupOptions
                it.updateTitle(LanguageUtils.getLocalizedString(R.string.language_select, activity))
                it.updateContent(
                    LanguageUtils.getLocalizedString(R.string.language_success, activity)
                )
                it.cancelable = false
                it.outsideCancelable = false
                it.onConfirm = LanguageSettingFinishFunction(activity, 0)
            }
        }
    }
}
