/*
 * Handles clicks on the send red packet screen, with the action fixed by kind. Kinds 1 to 3 open a
 * bottom popup in mode 0, 1 or 2, each with the same popup options, a starting index read from the
 * activity and its own callback. Kind 0 closes the activity. Any other kind builds a send request
 * from the activity's fields and input boxes at click time and passes it to the presenter's c
 * method.
 */
package app.redpacket

import android.view.View
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfig
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBottomPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.internal.observers.g_2
import kotlin.reflect.jvm.internal.a_2
import app.data.filter.CollectionUtils

/**
 * Implementing the function type lets an instance be passed wherever a View click lambda is
 * expected.
 */
class RedPacketClickListener(val activity: SendRedPacketActivity, val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            1 -> {
                // Popup options, then show the bottom popup
                val config = a_2.i(it, "it")
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.hasStatusBarShadow = false
                config.hasNavigationBar = true
                config.isCenterHorizontal = false
                config.isViewMode = false
                config.keepScreenOn = false
                // Mode 0 gets no list and starts at tabIndex, and it reports back through
                // RedPacketPopupCallback with kind 1.
                val popupView: BasePopupView = RedPacketBottomPopup(
                    activity, 0, null, activity.tabIndex, onSelect = RedPacketPopupCallback(activity, 1)
                )
                popupView.popupInfo = config
                popupView.show()
            }
            2 -> {
                val config = a_2.i(it, "it")
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.hasStatusBarShadow = false
                config.hasNavigationBar = true
                config.isCenterHorizontal = false
                config.isViewMode = false
                config.keepScreenOn = false
                // Differs from kind 1 only in mode 1, the coupon list, the start at
                // selectedConfigIndex and callback kind 0.
                val popupView: BasePopupView = RedPacketBottomPopup(
                    activity, 1, activity.couponList, activity.selectedConfigIndex,
                    onSelect = RedPacketPopupCallback(activity, 0)
                )
                popupView.popupInfo = config
                popupView.show()
            }
            3 -> {
                val config = a_2.i(it, "it")
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.requestFocus = true
                config.callback = null
                config.offsetX = Int.MIN_VALUE
                config.hasStatusBarShadow = false
                config.hasNavigationBar = true
                config.isCenterHorizontal = false
                config.isViewMode = false
                config.keepScreenOn = false
                // Mode 2 gets no list, starts at selectedBdcIndex and takes an onConfirm action
                // instead of an onSelect callback.
                val popupView: BasePopupView = RedPacketBottomPopup(
                    activity, 2, null, activity.selectedBdcIndex, onConfirm = AssetsMultiAction(activity, 6)
                )
                popupView.popupInfo = config
                popupView.show()
            }
            0 -> {
                activity.finish()
            }
            else -> {
                // The trimmed amount text is passed with 0 to g_2.d0, and a null text reaches it
                // as null.
                val coins = g_2.d0(activity.getViewBinding().amountInput.text?.toString()?.trim(), 0)
                // Tab 0 sends the coupon picked by selectedConfigIndex, while any other tab sends
                // the first bdc entry.
                if (activity.tabIndex == 0) {
                    // When couponList is null, currentItem stays null, so giftId and redEnvelopeId
                    // go out as null.
                    val currentItem = activity.couponList?.let {
                        CollectionUtils.getOrNullSafe(activity.selectedConfigIndex, it) as LiveGiftConfig?
                    }
                    // A null mPresenter skips the request silently.
                    activity.mPresenter?.c(LiveSendGiftRequestBean(activity.giftType, activity.giftNumber, activity.tabIndex, currentItem?.giftId, coins, activity.extraIntTwo, currentItem?.redEnvelopeId))
                } else {
                    // Only index 0 of bdcList is used, whatever selectedBdcIndex holds, and a null
                    // list sends a null giftId.
                    val bdcItem = activity.bdcList?.let { CollectionUtils.getOrNullSafe(0, it) as LiveGiftConfig? }
                    activity.mPresenter?.c(
                        LiveSendGiftRequestBean(
                            activity.giftType, activity.giftNumber, activity.tabIndex, bdcItem?.giftId, coins, activity.extraIntTwo,
                            giftNumber = g_2.d0(activity.getViewBinding().countInput.text?.toString()?.trim(), 0)
                        )
                    )
                }
            }
        }
    }


}
