/*
 * Routes a single-argument callback to one of many UI actions, chosen by the caseId fixed at
 * construction, with firstArg and secondArg carried as captured context and p1 supplied at call
 * time. Each branch casts those three values to the types it expects, then acts on them, for
 * example by validating form input, starting a payment, showing a popup or refreshing a list.
 * Branches that finish early return Unit themselves, and all others fall through to the shared
 * Unit return at the end. Case 27 is the only branch that returns a value: a ViewBinding built by
 * reflection.
 */
package app.ui.actions

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.Anchor
import com.selvalor.online.bean.Bonus
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.LiveRewardInfo
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.selvalor.online.bean.MentionMessagesBean
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.PageJumpItemBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.databinding.ActivityForgotPsdNextBinding
import com.selvalor.online.databinding.ActivityRegisterBinding
import com.selvalor.online.databinding.ActivityRegisterSetPasswordBinding
import com.selvalor.online.databinding.DialogBdcExchangeBinding
import com.selvalor.online.ui.find.child.RankingActivity
import com.selvalor.online.ui.find.child.chatroom.ChatroomActionFunction
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity
import com.selvalor.online.ui.find.child.chatroom.MentionFunction
import com.selvalor.online.ui.find.child.chatroom.PrivateChatroomActivity
import com.selvalor.online.ui.find.child.community.CommunityActivity
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.live.LiveReserveActivity
import com.selvalor.online.ui.live.LiveRewardActivity
import com.selvalor.online.ui.live.liveChat.popup.LiveChatPopup
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import com.selvalor.online.ui.live.redPacket.helper.StringCallbackAdapter
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBDCSuccessPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketFailPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketSuccessPopup
import com.selvalor.online.ui.login.activity.ForgotPsdNextActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.login.activity.RegisterSetPasswordActivity
import com.selvalor.online.ui.login.activity.passwordInput
import com.selvalor.online.ui.login.activity.forgotPsdInput
import com.selvalor.online.ui.login.activity.forgotPsdAgainInput
import com.selvalor.online.ui.login.activity.inviteCodeButton
import com.selvalor.online.ui.login.dialog.FunctionDispatcher
import com.selvalor.online.ui.mine.child.AppLockActivity
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.selvalor.online.ui.mine.child.CertificationActivityCallback
import com.selvalor.online.ui.mine.child.CertificationHandler
import com.selvalor.online.ui.mine.child.LocalCurrencyAdapter
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import com.selvalor.online.ui.mine.child.WithdrawFragment
import com.selvalor.online.ui.mine.child.security.SecurityIntervalEntity
import com.selvalor.online.ui.mine.child.security.SecurityItemAdapter
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherPopup
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherSuccessPopup
import com.selvalor.online.ui.mine.wallet.dialog.WalletTradingActivateDialog
import com.selvalor.online.ui.mine.wallet.helper.FinancialEventHelper
import com.selvalor.online.ui.position.child.OrderDetailsActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.dialog.BDCExchangeDialog
import com.selvalor.online.widget.popup.IdentifyWaitPopup
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.module_security.popup.PreviewIDPhotoPopup
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.ExtraRole
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.dialog.DoubleDialog
import com.lxj.xpopup.core.BasePopupView
import com.makeramen.roundedimageview.RoundedImageView
import utils.ViewUtils
import com.selvalor.online.utils.ResourceUtils as StringResources
import ext.CommonExt
import app.data.filter.CollectionUtils
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.PopupUtils
import popup.PopupConfig
import app.util2.AppUtils as WalletParams

/*
* Dispatches to one of several click and result callbacks, chosen by caseId.
* */
class DispatchLambda(val caseId:Int, val firstArg: Any?, val secondArg: Any?) : Function1<Any?,Any?>{
    /**
     * Each case casts firstArg, secondArg and p1 to fixed types, and a mismatched pairing throws
     * ClassCastException. Case 27 returns a value; all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // The casts run before any work, so a caseId paired with arguments of the wrong types
        // fails at its first cast, before anything else in that branch happens. An unlisted caseId
        // matches no branch and returns Unit with no effect.
        when(caseId){
            2->{
                firstArg as RankingActivity
                secondArg as TextView
                p1 as View
                // The TextView captured at construction picks the tab, not the view that was
                // clicked.
                firstArg.updateTabSelection(secondArg)
            }
            // Dropped, each naming a member or class the tree does not hold in that form: case 0 called
            // DoubleDialog.confirmClick; 4 read PrivateChatroomActivity.binding.contactView,
            // which that screen's layout does not hold; 5 called CommunityActivity.handleTabChange; 17
            // called CertificationActivity.setFormVisibility, updateTitleColors, updateCountryRegion and
            // updateStepIcons; 25 (the financial coupon popup) took a TaskCenterFragmentLambda, a class still
            // out of the build; the fallback called ChatFragment.onMentionClick.
            13->{
                firstArg as ActivityForgotPsdNextBinding
                secondArg as ForgotPsdNextActivity
                p1 as View

                // Only the first failing check is reported, in this order: no request, empty
                // password, empty confirmation, mismatch, bad format. Each check marks only the
                // input at fault.
                val psdInput = firstArg.forgotPsdInput
                val psdAgainInput = firstArg.forgotPsdAgainInput
                val password = psdInput.text
                val confirmPassword = psdAgainInput.text
                // With no pending request the click is ignored silently, with no error message and
                // no background change.
                if (secondArg.registerRequest == null) return Unit
                if (password == null || password.isEmpty()) {
                    psdInput.updateBackground(true)
                    secondArg.setErrorMessage(AppRes.getStringById(R.string.psd_not_empty))
                    return Unit
                }
                if (confirmPassword == null || confirmPassword.isEmpty()) {
                    psdAgainInput.updateBackground(true)
                    secondArg.setErrorMessage(AppRes.getStringById(R.string.psd_not_empty))
                    return Unit
                }
                if (password != confirmPassword) {
                    psdAgainInput.updateBackground(true)
                    secondArg.setErrorMessage(AppRes.getStringById(R.string.psd_not_equals))
                    return Unit
                }
                // The pattern accepts 6 to 15 ASCII letters or digits that are neither all digits
                // nor all letters. For example "abc123" passes, while "123456", "abcdef", "ab1"
                // and "abc_123" all fail.
                if (!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,15}\$").matches(password)) {
                    psdInput.updateBackground(true)
                    psdAgainInput.updateBackground(true)
                    secondArg.setErrorMessage(AppRes.getStringById(R.string.psd_format_fail))
                    return Unit
                }
                // The password is written into the same request object that is then sent, so the
                // request carries every field that was filled before this point plus the new
                // password.
                secondArg.registerRequest?.password = password
                secondArg.mPresenter?.getResetPsd(secondArg.registerRequest)

            }
            1->{
                // Because firstArg is a Ref.ObjectRef, element is read at click time, so a later
                // reassignment of the captured variable is seen here.
                firstArg as Ref.ObjectRef<OrderDetailsBean>
                secondArg as OrderDetailsActivity
                p1 as View

                // The three routes are exclusive and checked in order: a payment through the
                // presenter, an external browser, then the in-app WebActivity.
                if (firstArg.element.paymentExpires == true) {
                    val bean = PayRequestBean()
                    bean.orderMoney = firstArg.element.cash?.toString()
                    bean.localAmount =
                        AppRes.formatDecimal(2, 4,(ValueFormatUtils.toDouble(firstArg.element.cash) * ValueFormatUtils.toDouble(firstArg.element.currency)))
                    bean.payId = ValueFormatUtils.toInt(firstArg.element.channelId)//渠道ID
                    bean.refOrderId = firstArg.element.orderId //订单号
                    // Any other preferentialType leaves preferentialAmount unset on the request.
                    when (firstArg.element.preferentialType) {
                        1 -> bean.preferentialAmount = firstArg.element.discountCash
                        2 -> bean.preferentialAmount = firstArg.element.addMoneyCash
                    }
                    secondArg.mPresenter?.payOrder(bean, firstArg.element.requestUrl)
                    return Unit
                }
                if (firstArg.element.externalWeb == true) {
                    CommonUtils.openUrl(secondArg, firstArg.element.paymentUrl)
                    return Unit
                }
                val bundle = Bundle()
                // The no-head flag is added only when noHead is true. The URL and title are always
                // added.
                if (firstArg.element.noHead == true) {
                    bundle.putString("web_no_head", "web_no_head")
                }
                bundle.putString("web_url", firstArg.element.paymentUrl)
                bundle.putString("web_title", StringResources.getString(R.string.recharge))
                secondArg.startActivity(WebActivity::class.java, bundle)
            }
            3->{
                firstArg as ChatroomActionFunction
                secondArg as ChatroomActivity
                p1 as MentionMessagesBean?
                firstArg(p1?.messages?.firstOrNull { it?.groupId ==  secondArg.roomBean?.room_id}?.messages?.let { CollectionUtils.mapItems(it, MentionFunction(1)) })
            }
            6->{
                firstArg as CommunityDetailsActivity
                secondArg as String?
                p1 as RoundedImageView
                // The same drawable is given for both resource slots, and the image URL may be
                // null.
                AppRes.loadUrl(firstArg, secondArg, p1, R.drawable.ic_head_pro, R.drawable.ic_head_pro, 152)
            }
            7->{
                firstArg as PersonalInformationActivity
                secondArg as String?
                p1 as View
                // An empty string is passed as the third argument. Case 8 passes the banner name
                // there instead.
                ViewUtils.execute(OpenUriOrWalletTransferAction(firstArg, secondArg, ""))
            }
            8->{
                firstArg as PointsMallActivity
                secondArg as IndexBanner?
                p1 as View
                // A null banner gives a null URL and an empty name, and the action still executes.
                ViewUtils.execute(OpenUriOrWalletTransferAction(firstArg, secondArg?.androidUrl, secondArg?.name ?: ""))
            }
            9->{
                firstArg as LiveReserveActivity
                secondArg as Anchor?
                p1 as View
                // The reservation work is wrapped in SwitchFunction0(16, ...) and handed to
                // LoginGate rather than run directly.
                LoginGate.requireLoginActivity(firstArg, SwitchFunction0(16, firstArg, secondArg))
            }
            10->{
                firstArg as LiveRewardActivity
                secondArg as LiveRewardInfo
                p1 as View
                // A null androidUrl is replaced by an empty string here, while case 11 passes
                // androidUrl through unchanged.
                ViewUtils.execute(OpenUriOrWalletTransferAction(firstArg, secondArg.androidUrl ?: "", ""))
            }
            11->{
                firstArg as LiveRewardActivity
                secondArg as Bonus
                p1 as View
                ViewUtils.execute(OpenUriOrWalletTransferAction(firstArg, secondArg.androidUrl, ""))
            }
            12->{
                firstArg as BaseActivity
                secondArg as Function1<Any?,Unit>
                p1 as LiveGrabGiftBean
                // Three outcomes are possible: a true result with a non-zero type shows the BDC
                // success popup (mode 2), a true result with type 0 shows the plain success popup
                // (mode 1), and anything else shows the fail popup (mode 3). The early returns
                // keep each popup from falling through to the next.
                if (CommonExt.isTrue(p1.result)) {
                    if (p1.type != 0) {
                        val config = PopupConfig()
                        config.autoDismiss = true
                        config.atView = null
                        config.watchView = null
                        config.autoOpenSoftInput = false
                        config.moveUpToKeyboard = true
                        config.popupPosition = null
                        config.shadowBgColor = Int.MIN_VALUE
                        config.darkTheme = false
                        config.enableDrag = true
                        config.destroyOnDismiss = false
                        config.keepScreenOn = false
                        config.clickThrough = false
                        // The back key and touches outside cannot close this popup. The same
                        // settings are repeated for the other two outcomes below.
                        config.dismissOnBackPressed = false
                        config.dismissOnTouchOutside = false
                        val popupView: BasePopupView = RedPacketBDCSuccessPopup(
                            firstArg,
                            p1,
                            StringCallbackAdapter(secondArg, 2)
                        )
                        // The config must be attached before show(), or the popup opens with
                        // whatever popupInfo it already holds.
                        popupView.popupInfo = config
                        popupView.show()
                        return Unit
                    }

                    val config = PopupConfig()
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.autoOpenSoftInput = false
                    config.moveUpToKeyboard = true
                    config.popupPosition = null
                    config.shadowBgColor = Int.MIN_VALUE
                    config.darkTheme = false
                    config.enableDrag = true
                    config.destroyOnDismiss = false
                    config.keepScreenOn = false
                    config.clickThrough = false
                    config.dismissOnBackPressed = false
                    config.dismissOnTouchOutside = false
                    val popupView: BasePopupView = RedPacketSuccessPopup(
                        firstArg,
                        p1,
                        StringCallbackAdapter(secondArg, 1)
                    )
                    popupView.popupInfo = config
                    popupView.show()
                    return Unit
                }
                val config = PopupConfig()
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.shadowBgColor = Int.MIN_VALUE
                config.darkTheme = false
                config.enableDrag = true
                config.destroyOnDismiss = false
                config.keepScreenOn = false
                config.clickThrough = false
                config.dismissOnBackPressed = false
                config.dismissOnTouchOutside = false
                val popupView: BasePopupView = RedPacketFailPopup(
                    firstArg,
                    p1,
                    StringCallbackAdapter(secondArg, 3)
                )
                popupView.popupInfo = config
                popupView.show()
            }
            14->{
                firstArg as ActivityRegisterBinding
                secondArg as RegisterActivity
                p1 as View
                // Visibility is set from the old flag before the flag is flipped. For example,
                // expanded=true hides the field, sets the flag to false and shows the down icon.
                firstArg.etInviteCode.visibility = if (secondArg.inviteCodeExpanded) View.GONE else View.VISIBLE
                secondArg.inviteCodeExpanded = !secondArg.inviteCodeExpanded
                firstArg.inviteCodeButton.setDrawable(secondArg.resources.getDrawable(if(secondArg.inviteCodeExpanded) R.drawable.ic_invite_code_up else R.drawable.ic_invite_code_down))
            }
            15->{
                firstArg as RegisterSetPasswordActivity
                secondArg as ActivityRegisterSetPasswordBinding
                // p1 is a focus-change flag, so the secure window stays on while either the
                // password field has focus or p1 reports focus.
                p1 as Boolean
                secondArg.passwordInput.run {
                    firstArg.setSecurityWindow(hasFocus() || p1)
                }
            }
            16-> {
                firstArg as AppLockActivity
                secondArg as View
                p1 as View
                // Views with ids tv0 to tv9 map to their digit, and any other view maps to -1,
                // which is treated as a delete key.
                val actv2Num = when(secondArg.id){
                    R.id.tv0->0;R.id.tv1->1;R.id.tv2->2;R.id.tv3->3;R.id.tv4->4;R.id.tv5->5;R.id.tv6->6;R.id.tv7->7;R.id.tv8->8;R.id.tv9->9
                    else->-1
                }
                // Digits are ignored once four are entered. The fourth digit triggers the unlock
                // call at once. For example, "123" plus tv7 gives "1237" and calls
                // unlockWithPassword("1237").
                if (actv2Num!=-1&&firstArg.pinCode.length<4){
                    firstArg.pinCode += actv2Num
                    if (firstArg.pinCode.length==4){
                        firstArg.mPresenter?.unlockWithPassword(firstArg.pinCode)
                    }
                }
                // A delete on an empty code does nothing. Otherwise the last character is removed,
                // so "123" becomes "12".
                if (actv2Num==-1&&firstArg.pinCode.isNotEmpty()){
                    firstArg.pinCode = firstArg.pinCode.substring(0, firstArg.pinCode.lastIndex)
                }

                // 更新所有圆点状态
                firstArg.binding.llInput.children.forEachIndexed { index, view ->
                    view.setBackgroundResource(
                        if (index < firstArg.pinCode.length)
                            R.drawable.shape_oval_white_fill
                        else
                            R.drawable.shape_oval_white_stroke
                    )
                }
            }
            18->{
                firstArg as LocalCurrencyItemEntity
                secondArg as LocalCurrencyAdapter
                p1 as View
                // The chosen currency is stored before the refresh, so every row rebinds against
                // the new selection.
                AppCacheKeys.localCurrency.put(firstArg)
                secondArg.notifyDataSetChanged()
            }
            19->{
                firstArg as PageJumpItemBean?
                secondArg as VipPrivilegeActivity
                p1 as View
                // A null bean or a null url makes the click do nothing.
                firstArg?.url?.let {
                    InternalJumpHelper.openDeepLink(secondArg, Uri.parse(it), "")
                }
            }
            20->{
                firstArg as WithdrawFragment
                secondArg as String?
                p1 as String?
                firstArg.mPresenter?.transfer(secondArg.orEmpty(), WalletParams.buildTransferParam(firstArg.walletType),
                    WalletParams.buildTransferParam(WalletTypeSelection.WALLET_HEDGING), p1.orEmpty())
            }
            21->{
                firstArg as SecurityIntervalEntity
                secondArg as SecurityItemAdapter
                p1 as View
                // Only the entity's time is cached, and the whole list is then redrawn so the
                // selected mark moves.
                AppCacheKeys.securityInterval.update(firstArg.time)
                secondArg.notifyDataSetChanged()
            }
            22->{
                firstArg as FinancialHomeEventActivity
                secondArg as FinancialCoupon
                p1 as View
                val value = WalletTypeSelection.WALLET_HEDGING.value
                // The hedging wallet value is sent with the coupon cash (or "" when null) and its
                // annualized income, and the screen is finished after the event is tracked.
                InternalJumpHelper.openRechargeDetail(firstArg, null, null, null, value, secondArg.cash ?: "",
                    secondArg.financingAnnualizedIncome, 14)
                AnalyticsEvents.track(AnalyticsEvents.buildCommonBundle(), "financial_detail_click_recharge")
                firstArg.finish()
            }
            23->{
                firstArg as FinancialVoucherPopup
                secondArg as FinancialCoupon
                p1 as View
                val value = WalletTypeSelection.WALLET_HEDGING.value
                // Same flow as case 22, but it opens from the popup's context, records a different
                // event name and dismisses the popup instead of finishing an activity.
                InternalJumpHelper.openRechargeDetail(firstArg.mContext, null, null, null, value, secondArg.cash ?: "",
                    secondArg.financingAnnualizedIncome, 14)
                AnalyticsEvents.track(AnalyticsEvents.buildCommonBundle(), "financial_popup_click_recharge")
                firstArg.dismiss()
            }
            24->{
                firstArg as WalletTradingActivateDialog
                secondArg as View
                p1 as View
                // The dialog is dismissed first, and the recharge page is opened from the captured
                // view's context rather than from the dialog.
                firstArg.dismiss()
                InternalJumpHelper.openRechargeDetail(secondArg.context, null, null, null, 0, null, null, 254)
            }
            26->{
                firstArg as DialogBdcExchangeBinding
                secondArg as BDCExchangeDialog
                p1 as View
                // Fills the input with all available points and places the cursor after the last
                // character.
                firstArg.etInput.setText(secondArg.points.toString())
                CommonExt.moveCursorToEnd(firstArg.etInput)
            }
            27->{
                firstArg as LayoutInflater
                secondArg as ViewGroup
                p1 as Class<out ViewBinding>
                // javaPrimitiveType matches the primitive boolean parameter of a binding class's
                // static inflate. Looking it up with the boxed Boolean class would throw
                // NoSuchMethodException.
                val method = p1.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )

                // The receiver is null because inflate is static. Passing false means the root is
                // not attached to the parent, so the caller must add it itself. Failures inside
                // inflate surface wrapped in InvocationTargetException.
                return method.invoke(null, firstArg, secondArg, false) as ViewBinding
            }
            28->{
                firstArg as KcyAuthCenterActivity
                secondArg as String
                p1 as View
                // Unlike case 12, this popup can be closed with back or by touching outside, and
                // it is destroyed on dismiss.
                val config: PopupConfig = PopupUtils.newPopupConfig(p1, "it")
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.shadowBgColor = Int.MIN_VALUE
                config.darkTheme = false
                config.enableDrag = true
                config.keepScreenOn = false
                config.clickThrough = false
                config.destroyOnDismiss = true
                // The captured string is split on commas into the list of photos to preview. For
                // example, "a.jpg,b.jpg" gives two entries, and an empty string gives one empty
                // entry.
                val popupView: BasePopupView = PreviewIDPhotoPopup(firstArg, secondArg.split(","))
                popupView.popupInfo = config
                popupView.show()
            }
        }
        // Shared result for every branch except 27, and for any caseId with no branch.
        return Unit
    }

}
