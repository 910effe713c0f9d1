/*
 * Handles several AccountManageActivity callbacks in one Function1 and picks the work by the index
 * fixed at construction. Index 0 reads param as a dial-code string and updates the area-code text
 * and flag. Index 1 starts LogoutActivity, 2 passes an AccountManageFunction to
 * LoginGate.requireLoginActivity, and 3 launches chat tagged "AccountManage". Any other index
 * reads param as a View, fills a popup config and shows a DoublePopup that asks the user to
 * confirm exit, with LogoutPopupCallBack as its callback.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.meltelor.library_base.country.Country
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * AccountManageActivity 中的多个回调，以 index 区分。
 */
class AccountManageAction(
    val activity: AccountManageActivity,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                // A null or non-String param makes this cast throw.
                val country = param as String
                // 所有区号匹配的国家都会更新区号与国旗
                for (item in Country.loadCountries(activity).filterIsInstance<Country>()) {
                    // For example, param "+86" matches a country whose code is "86". The loop
                    // never breaks, so when several countries share a code, the last match's flag
                    // is the one left on screen.
                    if (country == "+" + item.code) {
                        activity.binding.tvAreaCode.text = country
                        CommonUtils.loadResourceImage(activity.binding.ivFlag, item.flag)
                    }
                }
            }

            1 -> activity.startActivity(LogoutActivity::class.java)

            2 -> LoginGate.requireLoginActivity(
                activity,
                AccountManageFunction(activity, 1) // 对应有参构造
            )
            3 -> ChatHelper.launchChat(activity, "AccountManage", "")

            else -> {
                // Reached by every index outside 0 to 3, negative ones included, so param must be
                // a non-null View here.
                val view = param as View
                val popupConfig = PopupUtils.newPopupConfig(view, "it")
                popupConfig.isDismissOnBackPressed = true
                popupConfig.isDismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.autoOpenSoftInput = false
                popupConfig.isMoveUpToKeyboard = true
                popupConfig.xPopupCallback = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.isCenterHorizontal = false
                popupConfig.isRequestFocus = true
                popupConfig.isDarkTheme = false
                popupConfig.enableShowWhenAppBackground = false
                popupConfig.isDestroyOnDismiss = false
                val popupView: BasePopupView = DoublePopup(
                    activity,
                    ResourceUtils.getString(R.string.is_sure_exit_login),
                    ResourceUtils.getString(R.string.confirm),
                    ResourceUtils.getString(R.string.cancel),
                    LogoutPopupCallBack(activity)
                )
                // The config is attached before show() so these settings are in place when the
                // popup opens.
                popupView.popupInfo = popupConfig
                popupView.show()
            }
        }
    }
}
