/*
 * Turns one callback type into many actions on the personal-information screen, chosen by the kind
 * given at construction. Some kinds act at once: they open a page, show a popup or finish the
 * activity. Other kinds attach a second instance with another kind through setClick, or hand a
 * PersonalInformationNavAction to requireLoginActivity, so one tap can pass from a click kind to a
 * nav kind. Kinds 6 and 7 take data instead of a View. Kind 6 takes a binding record. Kind 7 takes
 * KYC auth info, which decides the state passed to updatePhoneBinding and which VIP-bar views are
 * visible.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.utils.extra.requireLoginActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.CertificateHintPopup
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.base.SocketType
import com.lxj.xpopup.core.BasePopupView
import app.util.view.setClick
import utils.ViewUtils

/**
 * kind never changes after construction, and activity is passed on to every nested action this
 * instance creates.
 */
class PersonalInformationClickAction(
    val activity: PersonalInformationActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The type of p1 depends on kind: a BindingRecordBean for 6, a nullable KycAuthInfoBean for 7
     * and a View for every other kind; any other type makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                // Attaches kind 17, which opens openKycOrBankCard directly. Kinds 11, 12 and 14
                // reach the same page only through requireLoginActivity, by way of nav kinds 11,
                // 10 and 9.
                view.setClick(PersonalInformationClickAction(activity, 17))
            }

            1 -> {
                val view = p1 as View
                // Chain: kind 5 passes nav kind 8 to requireLoginActivity, and nav kind 8 starts
                // VipPrivilegeActivity.
                view.setClick(PersonalInformationClickAction(activity, 5))
            }

            2 -> {
                val view = p1 as View
                InternalJumpHelper.openSimulateTrading(activity)
            }

            3 -> {
                val view = p1 as View
                InternalJumpHelper.openInvite(activity)
                // The agent-tab event is logged with the value 3 after openInvite returns.
                AnalyticsEvents.logAgentTab(3)
            }

            4 -> {
                val view = p1 as View
                InternalJumpHelper.openRedEnvelope(activity)
            }

            5 -> {
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 8))
            }

            6 -> {
                val bean = p1 as BindingRecordBean
                // This is a data callback, not a click: p1 is the binding record handed to the
                // activity.
                activity.updateBindingRecord(bean)
            }

            7 -> {
                // Nothing happens for a null argument. The branches below read
                // KycCardHelper.kycAuthInfo rather than this argument, so the argument only gates
                // the update.
                val authInfo = p1 as KycAuthInfoBean?
                if (authInfo != null) {
                    // Status 1 first sends state 2 and then a second call: state 4 when there is
                    // no demo account, or state 5 or 6 from the VIP bar. If vipBar is null, only
                    // the call with state 2 is made.
                    if (KycCardHelper.kycAuthInfo?.status == 1) {
                        activity.updatePhoneBinding(2, null, null)
                        if (UserHelper.hasAccount(SocketType.DEMO)) {
                            activity.vipBar?.let { bean ->
                                val vipTitle =
                                    activity.binding.tvVipPrivileges
                                val vipIcon =
                                    activity.binding.ivVipPrivileges
                                val vipArrowIcon =
                                    activity.binding.ivVipArrow
                                // Title, icon and arrow use VipBarVisibilityAction kind 1, shown
                                // when showType is not 1. The pay button and certification arrow
                                // use kind 2, shown only when showType is 1, so exactly one of the
                                // two groups is visible.
                                arrayOf<View>(vipTitle, vipIcon, vipArrowIcon)
                                    .let { ViewUtils.applyToViews(it, VipBarVisibilityAction(bean, 1)) }
                                val payButton =
                                    activity.binding.stvVipGo
                                val vipArrow =
                                    activity.binding.ivCertificationArrow
                                arrayOf<View>(payButton, vipArrow)
                                    .let { ViewUtils.applyToViews(it, VipBarVisibilityAction(bean, 2)) }
                                // Only showType 1 passes the bar's name and click URL; any other
                                // showType sends state 6 without them.
                                if (bean.showType == 1) {
                                    activity.updatePhoneBinding(
                                        5,
                                        bean.name,
                                        bean.clickUrl
                                    )
                                } else {
                                    activity.updatePhoneBinding(6, null, null)
                                }
                            }
                        } else {
                            activity.updatePhoneBinding(4, null, null)
                        }
                    } else {
                        // Example: pendingStatus 3 gives state 1. pendingStatus 1, 2 or null,
                        // which includes a null kycAuthInfo, gives state 3.
                        val pendingStatus = KycCardHelper.kycAuthInfo?.pendingStatus
                        if (pendingStatus != null && pendingStatus != 1 && pendingStatus != 2) {
                            activity.updatePhoneBinding(1, null, null)
                        } else {
                            activity.updatePhoneBinding(3, null, null)
                        }
                    }
                }
            }

            8 -> {
                val view = p1 as View
                // Same bundle and BindingActionFunction(1, ...) as nav kind 6 and the nav else
                // branch, but run directly instead of through requireLoginActivity.
                val bundle = Bundle()
                bundle.putInt(
                    "register_type",
                    0
                )
                BindingRecordHelper.checkBindingRecord(
                    activity,
                    BindingActionFunction(1, activity, bundle)
                )
            }

            9 -> {
                val view = p1 as View
                // Chain: kind 21 passes nav kind 12, which has no branch of its own and falls to
                // the nav else branch, the binding-record check.
                view.setClick(PersonalInformationClickAction(activity, 21))
            }

            10 -> {
                val view = p1 as View
                InternalJumpHelper.openKycOrBankCard(activity)
            }

            11 -> {
                val view = p1 as View
                view.setClick(PersonalInformationClickAction(activity, 18))
            }

            12 -> {
                val view = p1 as View
                // Chain: kind 19 passes nav kind 10, which opens openKycOrBankCard.
                view.setClick(PersonalInformationClickAction(activity, 19))
            }

            13 -> {
                val view = p1 as View
                InternalJumpHelper.openKycOrBankCard(activity)
            }

            14 -> {
                val view = p1 as View
                view.setClick(PersonalInformationClickAction(activity, 22))
            }

            15 -> {
                val view = p1 as View
                InternalJumpHelper.openSimulateTrading(activity)
            }

            16 -> {
                val view = p1 as View
                // Every field of the config is set here, and the whole config is assigned to
                // popupInfo before show(); isDestroyOnDismiss makes XPopup release the popup once
                // it is dismissed.
                val config = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
                config.isDestroyOnDismiss = true
                config.isDarkTheme = true
                config.dismissOnTouchOutside = true
                config.atView = null
                config.offsetX = 0
                config.isLightNavigationBar = false
                config.hasStatusBarShadow = true
                config.maxHeight = 0
                config.maxWidth = Int.MIN_VALUE
                config.autoOpenSoftInput = false
                config.enableDrag = true
                config.autoFocusEditText = false
                config.isCenterHorizontal = false
                config.isRequestFocus = false
                // Message and button text are read from string resources at click time, and the
                // popup's callback is a SymbolListJumpCallBack bound to this activity.
                val popupView: BasePopupView = CertificateHintPopup(
                    activity,
                    null,
                    SpannableString(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.mine_un_vip_go)),
                    null,
                    com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_now),
                    null,
                    SymbolListJumpCallBack(activity)
                )
                // popupInfo is set before show(), so the popup opens with the config built above.
                popupView.popupInfo = config
                popupView.show()
            }

            17 -> {
                val view = p1 as View
                InternalJumpHelper.openKycOrBankCard(activity)
            }

            18 -> {
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 11))
            }

            19 -> {
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 10))
            }

            20 -> {
                val view = p1 as View
                // Closes the screen; no result is set here.
                activity.finish()
            }

            21 -> {
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 12))
            }

            22 -> {
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 9))
            }

            23 -> {
                val view = p1 as View
                // The account-details page is always opened with the string "0".
                InternalJumpHelper.openAccountDetails(activity, "0")
            }

            24 -> {
                val view = p1 as View
                InternalJumpHelper.openLoginHome(activity, null, null, null)
            }

            25 -> {
                val view = p1 as View
                // Navigates by route path through TheRouter instead of by activity class, with
                // this activity as the context.
                com.therouter.TheRouter.build("https://selvalor.com/settings/theme_setting").navigation(
                    activity
                )
            }

            26 -> {
                val view = p1 as View
                activity.startActivity(SettingActivity::class.java)
            }

            else -> {
                // Any kind not listed above, such as a negative value or 27 and higher, passes nav
                // kind 1 to requireLoginActivity, which leads to MyAccountActivity.
                val view = p1 as View
                activity.requireLoginActivity(PersonalInformationNavAction(activity, 1))
            }
        }
    }
}
