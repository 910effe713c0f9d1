/*
 * Runs one of several live-room actions picked by kind, using two stored values and the call
 * argument. Kinds 1, 2 and 3 read the argument as a Context, the reserve branch reads it as a
 * status, and kinds 0, 4 and 5 ignore it. The actions hide the bottom or top activity view and
 * remember the closed slot, open the deal chart, the bonus event, the reward screen or the live
 * promotion page, or toggle a live reservation and its count. Every branch returns Unit.
 */
package com.selvalor.online.ui.live.player.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveReserveBinding
import com.selvalor.online.ui.live.LiveRewardActivity
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import utils.ViewUtils
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import com.selvalor.online.utils.ToastUtils
/**
 * first and second change meaning by kind: a view and its slot for kinds 0 and 4, a symbol and a
 * live id for kind 1, two ids for kind 2, an id and a uuid for kind 3, the activity and a live id
 * for kind 5, and the reserve binding and view otherwise.
 */
class LiveViewActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                // Kind 0 closes the bottom view: the slot's id is kept in dismissedSlotId and
                // currentSlot is cleared, then the view is hidden.
                val view = first as LiveActivityBottomView
                val slot = second as PromotionSlot
                view.dismissedSlotId = slot.id
                view.currentSlot = null
                ViewExtensions.hide(view)
                Unit
            }

            1 -> {
                val symbol = first as VarietiesBean.SymbolListBean
                val rechargeId = second as Int?
                val context = input as Context
                // The chart screen receives the symbol, a from-flag of 1, the live id converted by
                // ValueFormatUtils.toInt and the source name ChartRoom under these keys, so the
                // keys must match what that screen reads.
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", symbol)
                bundle.putInt("symbol_from", 1)
                bundle.putInt("symbol_live_id", ValueFormatUtils.toInt(rechargeId))
                bundle.putString("source", "ChartRoom")
                NavigationHelper.openDealChart(context, bundle)
                Unit
            }

            2 -> {
                val promotionId = first as Int?
                val rechargeId = second as Int?
                val context = input as Context
                val promotionIdText = promotionId.toString()
                val rechargeIdText = rechargeId.toString()
                // The remote switch defaults to false, so unless it is turned on, the native
                // bonus-event screen opens with both ids as text; a null id becomes the text null.
                // When the switch is on, the task-center link from resources opens instead.
                if (ViewExtensions.getBooleanSwitch(AppRes.getStringById(R.string.is_web_bonus_event_bd), false)) {
                    val url = AppRes.getStringById(R.string.task_center_real_url_bd)
                    ViewUtils.execute(OpenUriOrWalletTransferAction(context, url, ""))
                } else {
                    InternalJumpHelper.openBonusEvent(context, promotionIdText, rechargeIdText)
                }
                Unit
            }

            3 -> {
                val promotionId = first as Int?
                val promotionName = second as String?
                val context = input as Context
                // In this kind, first serves as the reward screen's live id and second as its
                // uuid.
                val liveId = ValueFormatUtils.toInt(promotionId)
                // Logged-out users are sent to the login home screen instead of the reward screen.
                if (UserHelper.isLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("liveId", liveId)
                    bundle.putString("uuid", promotionName)
                    // A BaseActivity starts the screen through its own helper. An Application
                    // context has no task of its own, so Android requires FLAG_ACTIVITY_NEW_TASK
                    // there. Any other Context type starts nothing.
                    if (context is BaseActivity) {
                        context.startActivity(LiveRewardActivity::class.java, bundle)
                    } else if (context is Application) {
                        val intent = Intent(context, LiveRewardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                } else {
                    InternalJumpHelper.startActivity(context, LoginHomeActivity::class.java, null)
                }
                Unit
            }

            4 -> {
                // Kind 4 closes the top view, remembering the slot id in lastSlotId before hiding
                // it.
                val view = first as LiveActivityTopView
                val slot = second as PromotionSlot
                view.lastSlotId = slot.id
                ViewExtensions.hide(view)
                Unit
            }

            5 -> {
                val activity = first as LivePlayerActivity
                val liveId = second as Int?
                AnalyticsEvents.logEvent(AnalyticsEvents.getInstance(), "live_activity_click_input")
                // A null live id reaches the promotion page as the text null.
                InternalJumpHelper.openLivePromotion(activity, liveId.toString(), UserHelper.getUid().toString())
                Unit
            }

            else -> {
                val binding = first as ViewLiveReserveBinding
                val view = second as LiveReserveView
                // The status argument picks the direction: null or any value other than 0 cancels,
                // and 0 reserves.
                val status = input as Int?
                val reserveText: TextView = binding.stvReserveNow
                val text: String
                // For example, with status 1 and reserveCount 5, a cancel toast shows,
                // reserveStatus becomes 0, reserveCount becomes 4 and the button shows the reserve
                // prompt.
                if (status == null || status != 0) {
                    ToastUtils.show(AppRes.getStringById(R.string.reserve_cancel))
                    view.reserveStatus = 0
                    view.reserveCount = ValueFormatUtils.toInt(view.reserveCount) - 1
                    text = AppRes.getStringById(R.string.reserve_warn)
                } else {
                    // For status 0, a notice popup is set to close on back press, outside touch or
                    // automatically, and it is shown only if the view has an activity. The
                    // reservation is counted either way, so 5 becomes 6, and the button then
                    // offers cancelling.
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.moveUpToKeyboard = true
                    popupConfig.popupPosition = null
                    popupConfig.shadowBgColor = Int.MIN_VALUE
                    popupConfig.centerHorizontal = false
                    popupConfig.requestFocus = true
                    popupConfig.darkTheme = false
                    popupConfig.destroyOnDismiss = false
                    popupConfig.keepScreenOn = false
                    val activity = view.activity
                    if (activity != null) {
                        val message = AppRes.getStringById(R.string.phone_binding_warn_notify)
                        val confirm = AppRes.getStringById(R.string.know)
                        val popup: BasePopupView = QuizWinnerFailPopup(activity, message, confirm, null)
                        popup.popupInfo = popupConfig
                        popup.show()
                    }
                    view.reserveStatus = 1
                    view.reserveCount = ValueFormatUtils.toInt(view.reserveCount) + 1
                    text = AppRes.getStringById(R.string.reserve_cancel)
                }
                // Both labels are refreshed from the updated view fields, with the count formatted
                // through the people-count string.
                reserveText.text = text
                binding.tvReserveCount.text =
                    AppRes.getFormattedString(R.string.quiz_people_count_live, view.reserveCount.toString())
                Unit
            }
        }
    }
}
