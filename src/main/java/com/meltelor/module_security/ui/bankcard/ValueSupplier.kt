/*
 * Gives back a value chosen by type each time it is invoked, for use as a zero-argument factory or
 * callback. Types 1 to 4 construct a new RecyclerView adapter, 6 to 15 show a fixed toast, 25 to
 * 27 return Firebase analytics, remote config or an AppHolder, and 0, 5 and 16 to 18 return Unit.
 * Types 6 to 15 return Unit after their toast. Any type not listed, including 19 to 24, 28 and
 * negatives, falls through to a list of four tab titles.
 */
package com.meltelor.module_security.ui.bankcard

import appcontext.AppContextHolder
import com.selvalor.online.R
import com.meltelor.module_security.adapter.IDExampleRvAdapter
import com.meltelor.module_security.adapter.KycAddressFilesRvAdapter
import com.meltelor.module_security.adapter.KycIDTypesRvAdapter
import com.meltelor.module_settings.adapter.LanguageSettingRvAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.AppHolder
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastHelper

// Each type supplies a different lazily created value or callback result.
class ValueSupplier(val type: Int) : Function0<Any> {
    /**
     * Nothing is cached here, so each call constructs new adapters, holders and lists; any reuse
     * is up to the caller.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> Unit
            1 -> KycAddressFilesRvAdapter()
            2 -> KycIDTypesRvAdapter()
            3 -> IDExampleRvAdapter(true)
            4 -> LanguageSettingRvAdapter()
            5 -> Unit
            6 -> {
                // The toast texts are fixed literals rather than string resources, so they are not
                // localized the way the R.string texts are.
                ToastHelper.showToast("\u60a8\u9009\u62e9\u4e86\u540c\u610f")
                Unit
            }
            7 -> {
                ToastHelper.showToast("\u60a8\u9009\u62e9\u4e86\u62d2\u7edd")
                Unit
            }
            8 -> {
                ToastHelper.showToast("\u7ee7\u7eed\u64cd\u4f5c")
                Unit
            }
            9 -> {
                ToastHelper.showToast("\u70b9\u51fb\u4e86\u786e\u8ba4\u6309\u94ae")
                Unit
            }
            10 -> {
                // Types 9 and 10 show the same text, as do 8 and 12.
                ToastHelper.showToast("\u70b9\u51fb\u4e86\u786e\u8ba4\u6309\u94ae")
                Unit
            }
            11 -> {
                ToastHelper.showToast("\u70b9\u51fb\u4e86\u53d6\u6d88\u6309\u94ae")
                Unit
            }
            12 -> {
                ToastHelper.showToast("\u7ee7\u7eed\u64cd\u4f5c")
                Unit
            }
            13 -> {
                ToastHelper.showToast("\u91cd\u8bd5\u64cd\u4f5c")
                Unit
            }
            14 -> {
                ToastHelper.showToast("\u5145\u503c\u4e2d...")
                Unit
            }
            15 -> {
                ToastHelper.showToast("\u5df2\u4e86\u89e3")
                Unit
            }
            16 -> Unit
            17 -> Unit
            18 -> Unit
            // Types 19-24 called FunctionsTime.createDefault, ChatActivity.createDefault, ChatFragment.createAdapter,
            // PrivateChatFragment.createMessageAdapter and emptyUnit and ChatOfflineBarView.emptyListener, which the chat
            // library's classes do not hold; type 28 called ProactiveCampaignAnalyticsAction.a, a Zendesk internal the
            // tree does not hold: dropped.
            // Analytics needs the application context, while remote config takes none.
            25 -> FirebaseAnalytics.getInstance(AppContextHolder.getApplication())
            // getInstance() with no arguments returns the default remote config instance and needs
            // no context.
            26 -> FirebaseRemoteConfig.getInstance()
            // A new AppHolder wraps the application on every call.
            27 -> AppHolder(AppContextHolder.getApplication())
            else -> listOf(
                ResourceUtils.getString(R.string.economicArticleTab1),
                ResourceUtils.getString(R.string.economicArticleTab2),
                ResourceUtils.getString(R.string.economicArticleTab3),
                ResourceUtils.getString(R.string.economicArticleTab0)
            )
        }
    }
}
