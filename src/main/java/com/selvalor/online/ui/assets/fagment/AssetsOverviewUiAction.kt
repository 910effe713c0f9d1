/*
 * Bundles many one-off UI callbacks behind a single function type. actionType picks the branch,
 * and the held LifecycleOwner is cast to the screen that branch serves. The boolean flag means
 * something different in each branch. The branches set red-dot and reminder visibility, apply the
 * eye switch on three wallet screens, route popup buttons, swap wallet types on the transfer
 * screen, or handle an empty-wallet button. An owner of the wrong type for the chosen actionType
 * fails with a cast exception.
 */
package com.selvalor.online.ui.assets.fagment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.ActivityTradingWalletBinding
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.activity.HedgingWalletActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
import com.selvalor.online.ui.mine.wallet.activity.TradingWalletActivity
import com.selvalor.online.ui.mine.wallet.fragment.TradingWalletFragment
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.ClosePositionStatePopup
import com.selvalor.online.widget.popup.TaskSignSuccessPopup
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import utils.ViewUtils
class AssetsOverviewUiAction(val isRedPoint: Boolean,val activity: LifecycleOwner,val actionType: Int) : Function1<Any, Any?> {

    /**
     * Takes the owner first. Both parameter orders build the same action.
     */
    constructor(activity: LifecycleOwner, isRedPoint: Boolean, actionType: Int) :
        this(isRedPoint, activity, actionType)

    override fun invoke(item: Any): Any? {
        return when (actionType) {
            0 -> {
                val fragment = activity as AssetsOverviewFragment
                val view = item as TextView
                var visibility = View.GONE
                // The label shows only when the flag is false and the bonus gear converts to
                // exactly 0.0. Any other gear, or a true flag, hides it.
                if (!isRedPoint) {
                    val bonus = fragment.bonusBean
                    if (ValueFormatUtils.toDouble(bonus?.gear) == 0.0) {
                        visibility = View.VISIBLE
                    }
                }
                view.visibility = visibility
                Unit
            }
            1->{
                val communityActivity = activity as CommunityCenterActivity
                val view = item as ImageView
                var visibility = View.GONE
                // The red dot shows only for a flagged profile that is not the current user's. The
                // icon shows whether the live stream is followed.
                if (isRedPoint && !UserHelper.isCurrentUser(communityActivity.sid)) {
                    visibility = View.VISIBLE
                }
                view.visibility = visibility
                view.setImageDrawable(CommonUtils.getDrawable4(if(communityActivity.liveFollowed)R.drawable.ic_community_remind_open else R.drawable.ic_community_remind,communityActivity))
                Unit
            }
            2->{
                val walletActivity = activity as HedgingWalletActivity
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.setState(isRedPoint)
                // The flag is the new eye state. The switch is set, the state is saved, and the
                // balances are redrawn before isSwitching is cleared. Cases 3 and 4 repeat these
                // steps for the other two wallet screens.
                AppCacheKeys.isEyeOpen.set(isRedPoint)
                walletActivity.updateBalanceDisplay()
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.isSwitching = false
                Unit
            }
            3->{
                val walletActivity = activity as Mt5WalletActivity
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.setState(isRedPoint)
                AppCacheKeys.isEyeOpen.set(isRedPoint)
                walletActivity.updateAccountUi()
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.isSwitching = false
                Unit
            }
            4->{
                val walletActivity = activity as TradingWalletActivity
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.setState(isRedPoint)
                AppCacheKeys.isEyeOpen.set(isRedPoint)
                walletActivity.refreshBalances()
                (walletActivity.mViewBind as ActivityTradingWalletBinding).switchImage.isSwitching = false
                Unit
            }
            5->{
                val popup = activity as ClosePositionStatePopup
                // The flag picks the deposit button over the bonus button. Each logs its own event
                // before navigating, and the popup closes in both cases.
                if (isRedPoint) {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "send_positon_dialog_deposit_to")
                    InternalJumpHelper.openRechargeDetailed(popup.mContext)
                } else {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "send_positon_dialog_bonus_to")
                    InternalJumpHelper.openBonusEvent(popup.mContext, null, null)
                }
                popup.dismiss()
                Unit
            }
            6->{
                val popup = activity as TaskSignSuccessPopup
                popup.dismiss()
                // The popup is dismissed first. A true flag opens the sign item's Android URL;
                // otherwise the popup's confirm callback runs if it is set.
                if (isRedPoint){
                    val context = popup.context
                    val androidUrl = popup.sign.androidUrl
                    ViewUtils.execute(OpenUriOrWalletTransferAction(context, androidUrl, ""))
                }else {
                    popup.onConfirm?.invoke()
                }
                Unit
            }
            7-> {
                val transferActivity = activity as HedgingTransferActivity
                val selected = item as WalletTypeSelection
                val oldWithdraw = transferActivity.withdrawType
                val oldRecharge = transferActivity.rechargeType
                // picking a type already used on the other side swaps the two sides
                val (newWithdraw, newRecharge) = when {
                    // The flag marks a pick on the withdraw side. Example: with withdraw A and
                    // recharge B, picking B for withdraw gives withdraw B and recharge A. Picking
                    // C for withdraw gives withdraw C and recharge B. Picking A for recharge gives
                    // withdraw B and recharge A.
                    isRedPoint && selected === oldRecharge -> selected to oldWithdraw
                    !isRedPoint && selected === oldWithdraw -> oldRecharge to selected
                    !isRedPoint -> oldWithdraw to selected
                    else -> selected to oldRecharge
                }
                // Types are compared by identity. Picking the type already on that side leaves
                // both sides as they were, so changed is false.
                val changed = oldWithdraw !== newWithdraw || oldRecharge !== newRecharge
                transferActivity.withdrawType = newWithdraw
                transferActivity.rechargeType = newRecharge
                // The views are redrawn using the changed flag, and then the hint is refreshed.
                transferActivity.updateWalletViews(changed)
                transferActivity.updateHint()
                Unit
            }
            else -> {
                // All remaining types are the empty-state button of TradingWalletFragment: with a
                // balance (the flag) it opens the trade page, otherwise the deposit page.
                val fragment = activity as TradingWalletFragment
                if (isRedPoint) {
                    NavigationHelper.openDealChartFromFragment(
                        fragment,
                        bundleOf("symbol_list" to SymbolCache.getSymbol(AppCacheKeys.lastChartSymbol.get()))
                    )
                } else {
                    // If the fragment has no attached activity, nothing opens.
                    fragment.activity?.let { InternalJumpHelper.openRechargeDetailed(it) }
                }
                Unit
            }
        }
    }
}
