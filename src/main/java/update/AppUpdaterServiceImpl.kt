/*
 * Shows one of three popups based on the isUpdate flag in the cached common config: an update
 * prompt for 1, a forced update popup for 2 and a latest-version notice for any other value. Each
 * branch builds its own PopupConfig, attaches it to the popup through popupInfo and then shows it.
 * Nothing is shown when the context, the cached config or its control section is missing.
 */
package update

import android.content.Context
import android.graphics.Color
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.popup.SingleActionPopup
import com.meltelor.library_base.router.service.IAppUpdaterService
import com.meltelor.module_settings.R
import com.meltelor.module_settings.update.ForcedUpdatePopup
import com.meltelor.module_settings.update.NormalUpdatePopup
import com.lib.turms.ui.partChat.helper.ChatActionFunction
import com.lxj.xpopup.core.BasePopupView
import app.invite.InviteDependencyFactory
import popup.PopupConfig
import com.meltelor.library_base.R as BaseR
import com.meltelor.libres.R as ResR

class AppUpdaterServiceImpl : IAppUpdaterService {
    override fun checkAppUpdate(context: Context?) {
        // Each of the three guards returns silently, so the caller gets no sign that no popup
        // appeared.
        context ?: return
        val commonBean = CommonConfigCache.getCommon() ?: return
        val control = commonBean.commonData?.control ?: return
        when (control.isUpdate) {
            //提示更新
            1 -> {
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.hasStatusBarShadow = false
                popupConfig.hasShadowBg = true
                popupConfig.popupAnimation = null
                // The shadow color stays at Int.MIN_VALUE in this branch and in the forced one,
                // while the third branch replaces it.
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.autoOpenSoftInput = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.enableDrag = false
                popupConfig.blurBackground = false
                popupConfig.requestFocus = true
                val popupView: BasePopupView =
                    NormalUpdatePopup(context, control.isUpdateText, { ChatActionFunction(context, 1)() })
                popupView.popupInfo = popupConfig
                popupView.show()
            }
            //强制更新
            2 -> {
                val popupConfig = PopupConfig()
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.hasStatusBarShadow = false
                popupConfig.hasShadowBg = true
                popupConfig.popupAnimation = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.autoOpenSoftInput = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.enableDrag = false
                popupConfig.blurBackground = false
                popupConfig.requestFocus = true
                // Back press and outside touch are turned off only in this branch, whereas the
                // other two branches set both to true.
                popupConfig.dismissOnBackPressed = false
                popupConfig.dismissOnTouchOutside = false
                // The setup matches the prompt, except that the action function is built with 2
                // and the popup class is ForcedUpdatePopup.
                val popupView: BasePopupView = ForcedUpdatePopup(
                    context,
                    control.isUpdateText,
                    { ChatActionFunction(context, 2)() }
                )
                popupView.popupInfo = popupConfig
                popupView.show()
            }
            //已是最新
            else -> {
                val popupConfig = PopupConfig()
                popupConfig.dismissOnBackPressed = true
                popupConfig.dismissOnTouchOutside = true
                popupConfig.autoDismiss = true
                popupConfig.atView = null
                popupConfig.watchView = null
                popupConfig.hasStatusBarShadow = false
                popupConfig.hasShadowBg = true
                popupConfig.popupAnimation = null
                popupConfig.shadowBgColor = Int.MIN_VALUE
                popupConfig.autoOpenSoftInput = false
                popupConfig.moveUpToKeyboard = true
                popupConfig.enableDrag = false
                popupConfig.blurBackground = false
                popupConfig.requestFocus = true
                // This second assignment replaces the Int.MIN_VALUE set above with a color parsed
                // from an ARGB hex string, so only this popup gets a different shadow color.
                popupConfig.shadowBgColor = Color.parseColor("#7f000000")
                // The notice has a single button labelled with the localized confirm text, and its
                // action lambda is empty.
                val popupView: BasePopupView = SingleActionPopup(
                    context,
                    LanguageUtils.getLocalizedString(R.string.latest_version, context),
                    null, "", "", ResR.color.yellow_6,
                    LanguageUtils.getLocalizedString(BaseR.string.confirm, context),
                    {}
                )
                popupView.popupInfo = popupConfig
                popupView.show()
            }
        }
    }
}
