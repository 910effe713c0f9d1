/*
 * Wraps many unrelated UI actions in one Function1, with the integer kind choosing which one runs.
 * Each branch casts the stored target and the call argument to the types that kind expects, then
 * does its work: it swaps views, dismisses popups and dialogs, opens screens or chat, reloads
 * data, or tests two items for a match. The creator must pair each kind with a matching target,
 * and the caller must pass a matching argument, or the cast throws ClassCastException. Any kind
 * without its own branch falls through to the last branch, which treats target as a
 * WalletWithdrawDialog.
 */
package app.ui.actions

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.chatroom.ui.SwitchFunction0
import app.util.ConfigCacheHolder
import app.util2.AppUtils.Companion.setBoldTypeface
import app.util.view.setGone
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.databinding.ViewLiveInputBinding
import com.selvalor.online.bean.ItemIntegralRecordBean
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.selvalor.online.ui.ai.activity.SymbolAIAnalysisReportActivity
import com.selvalor.online.ui.ai.activity.detailsList
import com.selvalor.online.ui.ai.activity.overviewLayout
import com.selvalor.online.ui.community.activity.CommunityFollowFansActivity
import com.selvalor.online.ui.find.child.RankingFragment
import com.selvalor.online.ui.find.child.RankingFragmentAction
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.home.child.YoutubeVideoActivity
import com.selvalor.online.ui.home.child.task.TaskCenterFragment
import com.selvalor.online.ui.live.helper.ChatListItem
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean
import com.selvalor.online.ui.live.player.view.LiveReserveView
import com.selvalor.online.ui.live.redPacket.bean.LiveRechargeWelfareBean
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.dialog.LanguageSelectionPopup
import com.selvalor.online.ui.login.fragment.LoginEmailFragment
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.HedgingAccountActivity
import com.selvalor.online.ui.mine.child.HedgingConfirmCallBack
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity
import com.selvalor.online.ui.mine.kyc.popup.KycPopup
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.activity.Mt5DownloadActivity
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherPopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherReceivePopup
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5AccountInfoDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletTradingActivateDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletWithdrawDialog
import com.selvalor.online.ui.position.child.AccountDetailsFragment
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.DoublePopup
import com.meltelor.library_base.helper.UserHelper
import com.lib.turms.ui.partGeneral.dialog.DoubleDialog
import com.lib.turms.ui.partMain.ChatroomListActivity
import com.lib.turms.ui.partMain.ChatroomListMoreActivity
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import me.yokeyword.fragmentation.SupportActivity
import popup.PopupConfig
import common.CommonUtils as UrlBuilder

/**
 * Both properties are vals, so an instance keeps the same target and kind for its lifetime and
 * performs the same action on every call; only the argument p changes between calls.
 */
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit. Kinds 4 and 10 return a Boolean.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Dropped, each naming a member the tree does not hold in that form: kind 0 called
            // DoubleDialog.dismissClick; 2 and 3 ChatroomListActivity.retryOnError and
            // ChatroomListMoreActivity.retryOnError; 18 called LoginEmailFragment.updateSecurityOnFocus;
            // 19 called AccountSettingPresenter.updateSwitchA.
            5 -> {
                // Kind 5 acts as a back action: while the detail list is open, it returns to the
                // overview instead of closing the screen.
                val activity = target as SymbolAIAnalysisReportActivity
                val view = p as View
                val binding = activity.binding
                if (activity.detailVisible) {
                    // The flag is cleared together with the view swap, so the next press finishes
                    // the activity.
                    activity.detailVisible = false
                    binding.detailsList.setGone()
                    binding.overviewLayout.show()
                } else {
                    activity.finish()
                }
                Unit
            }
            1 -> {
                // Kind 1 updates the label on every call but reloads only when the selected type
                // is a different object.
                val fragment = target as AccountDetailsFragment
                val newType = p as WalletTypeSelection

                val accountPosition = newType.showFilterTag()
                fragment.binding?.tvAccountType?.text = accountPosition

                // 仅当钱包类型发生变化时才刷新数据
                if (newType !== fragment.walletType) {
                    // The page number is reset to 1 before loading so the new type's results start
                    // from the first page. For example, picking another type while on page 3 loads
                    // page 1 of that type.
                    fragment.walletType = newType
                    fragment.pageNumber = 1
                    fragment.loadData(
                        fragment.searchMode,
                        fragment.startTime,
                        fragment.endTime
                    )
                }
                Unit
            }
            4 -> {
                // Kind 4 returns true when the list item's user id equals the sender id. A null
                // item or user yields null, which matches only a null senderId.
                val item = target as ChatroomStatusMessageBean
                (p as ChatListItem?)?.user?.id == item.senderId
            }
            6 -> {
                val view = target as SupportActivity
                val view1 = p as View
                // A logged-out user is sent to the login screen instead of the follow/fans screen.
                if (UserHelper.isLoggedIn()) {
                    // The bundle carries 0 under the key "page". The screen is opened only when
                    // the activity is a BaseActivity; otherwise a logged-in user sees nothing
                    // happen.
                    val bundle = android.support.v4.media.TextHelper.intBundle(0, "page")
                    if (view is BaseActivity) {
                        view.startActivity(CommunityFollowFansActivity::class.java, bundle)
                    }
                } else {
                    InternalJumpHelper.launchActivity(view, LoginHomeActivity::class.java, null)
                }
                Unit
            }
            7 -> {
                // A null selected view makes the id test false, so the tab is left not bold.
                val selectedView = target as View?
                val textView = p as TextView
                // Bold only the tab whose id matches the selected view
                textView.setBoldTypeface(textView.id == selectedView?.id)
                Unit
            }
            8 -> {
                val fragment = target as RankingFragment
                val view = p as View
                // The ranking action is passed to the login gate rather than run directly, so the
                // gate decides whether and when it runs.
                LoginGate.requireLoginFragment(fragment, RankingFragmentAction(fragment, 1))
                Unit
            }
            9 -> {
                val activity = target as DealChartActivity
                // A null argument counts as false, so only an explicit true marks the expired-demo
                // notice as shown.
                val view = p as Boolean?
                activity.demoExpiredShown = view == true
                Unit
            }
            10 -> {
                val bean = target as ItemIntegralRecordBean?
                val v = p as ItemIntegralRecordBean
                // Kind 10 treats two records as the same only when both id and itemType match. A
                // null target compares each field against null.
                v.id == bean?.id && v.itemType == bean?.itemType
            }
            11 -> {
                val activity = target as SplashActivity
                val view = p as View
                // Navigation happens only when a push URL is cached; an empty string leaves the
                // splash screen in place.
                val playHistory = ConfigCacheHolder.instance.readPushUrl()
                if (playHistory.isNotEmpty()) {
                    activity.pushUrl = playHistory
                    activity.navigateToHome()
                }
                Unit
            }
            12 -> {
                val activity = target as YoutubeVideoActivity
                val view = p as View
                // Kind 12: in portrait the screen closes; otherwise it is switched to portrait. So
                // from landscape, the first press rotates and the second press closes. A null
                // configuration is also treated as not portrait.
                val configuration = activity.resources?.configuration
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.finish()
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                Unit
            }
            13 -> {
                val fragment = target as TaskCenterFragment
                // The URL is stored as given, including null.
                val developmentExternalUrl = p as String?
                fragment.externalUrl = developmentExternalUrl
                Unit
            }
            14 -> {
                val binding = target as ViewLiveInputBinding
                val view = p as View
                // Simulates a delete key press on the input field
                val keyDownEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val keyUpEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                // The down event is sent before the up event, as in a real key press, so the field
                // handles one full delete.
                binding.editMessage.onKeyDown(KeyEvent.KEYCODE_DEL, keyDownEvent)
                binding.editMessage.onKeyUp(KeyEvent.KEYCODE_DEL, keyUpEvent)
                Unit
            }
            15 -> {
                val onEmojiSelectListener = target as SwitchFunction0
                val view = p as View
                // Kind 15 only forwards the click to the wrapped function.
                onEmojiSelectListener.invoke()
                Unit
            }
            16 -> {
                val view = target as LiveReserveView
                val view1 = p as View
                // With no listener set, the click does nothing.
                view.listener?.onCountdownTick()
                Unit
            }
            17 -> {
                val view = target as LanguageSelectionPopup
                val view1 = p as View
                view.dismiss()
                Unit
            }
            20 -> {
                val activity = target as HedgingAccountActivity
                val view = p as View
                // Kind 20 builds a confirm popup that cannot be closed by the back key or an
                // outside touch. The user must pick one of its two buttons, and the confirm choice
                // goes to HedgingConfirmCallBack for this activity.
                val popupConfig: PopupConfig = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
                popupConfig.autoDismiss = true
                popupConfig.popupAnimation = null
                popupConfig.anchorView = null
                popupConfig.blurBackground = false
                popupConfig.shadowBackground = true
                popupConfig.customAnimator = null
                popupConfig.offset = Int.MIN_VALUE
                popupConfig.requestFocus = false
                popupConfig.destroyOnDismiss = true
                popupConfig.clickThrough = false
                popupConfig.enableDrag = false
                popupConfig.keepScreenOn = false
                popupConfig.dismissOnBackPressed = false
                popupConfig.dismissOnTouchOutside = false
                val popupView: BasePopupView = DoublePopup(
                    activity,
                    ResourceUtils.localizedString(R.string.hedging_account_open_content),
                    ResourceUtils.localizedString(R.string.confirm),
                    ResourceUtils.localizedString(R.string.later),
                    HedgingConfirmCallBack(activity)
                )
                // The config is attached before show() so that the popup is displayed with these
                // settings.
                popupView.popupInfo = popupConfig
                popupView.show()
                Unit
            }
            21 -> {
                val activity = target as NetworkDetectionActivity
                val view = p as View
                // Opens chat tagged with the "network_detection" source and an empty extra value.
                ChatHelper.launchChat(activity, "network_detection", "")
                Unit
            }
            22 -> {
                val popup = target as KycPopup
                val v = p as View
                val context = popup.mContext
                // Kind 22 builds the survey URL from a string resource, hands it to the open
                // action, then closes the KYC popup.
                val kycSurveyPathUrlBd = UrlBuilder.buildRegistrationUrl(
                    com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.kyc_survey_path_url_bd)
                )
                val launch = OpenUriOrWalletTransferAction(context, kycSurveyPathUrlBd, "")
                ViewUtils.runFunctions(launch)
                // The popup is dismissed after the launch has been handed off.
                popup.dismiss()
                Unit
            }
            23 -> {
                val binding = target as ActivityRechargePlusBinding
                val bean = p as LiveRechargeWelfareBean?

                binding.bonusOrderLiveLayout.show()

                val a = bean?.anchorName
                // A missing bean or anchor name is formatted as an empty string, so the bonus text
                // is still shown.
                binding.bonusOrderLiveContent.text = com.fasterxml.jackson.annotation.AppRes.getFormattedString(R.string.bonus_order_live_content, a ?: "")
                Unit
            }
            24 -> {
                val activity = target as Mt5DownloadActivity
                val view = p as View
                // Kind 24 sends the user to the app store from the MT5 download screen.
                NavigationHelper.openAppStore(activity)
                Unit
            }
            25 -> {
                val view = target as FinancialVoucherPopup
                val view1 = p as View
                // The close event is tracked before the popup is dismissed.
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "financial_popup_close"
                )
                view.dismiss()
                Unit
            }
            26 -> {
                val popup = target as FinancialVoucherReceivePopup
                val v = p as View
                val context = popup.mContext
                // The target URL comes from the popup itself, so each receive popup opens its own
                // link.
                val clickUrl = popup.clickUrl
                val launch = OpenUriOrWalletTransferAction(context, clickUrl, "")
                ViewUtils.runFunctions(launch)
                popup.dismiss()
                Unit
            }
            27 -> {
                val fragment = target as WalletMt5AccountInfoDialog
                val it = p as View
                // Kinds 27, 28 and the fallback branch each close a different wallet dialog on
                // click.
                fragment.dismiss()
                Unit
            }
            28 -> {
                val fragment = target as WalletTradingActivateDialog
                val it = p as View
                fragment.dismiss()
                Unit
            }
            else -> {
                // Every kind not matched above reaches this branch, so its target must be a
                // WalletWithdrawDialog.
                val fragment = target as WalletWithdrawDialog
                val it = p as View
                fragment.dismiss()
                Unit
            }
        }
    }
}
