package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.view.View
import com.selvalor.online.MainActivity
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.pro.price.PriceFragment
import com.selvalor.online.ui.find.child.community.detail.CommunityDetailManager
import com.selvalor.online.ui.find.child.economic.EconomicCalendarActivity
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFragment
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureActivity
import com.selvalor.online.ui.mine.child.qrcode.camera.CaptureFragment
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.popup.SingleActionPopup
import com.meltelor.module_security.widget.L3VerifyStepView
import com.facebook.FacebookButtonBase
import com.facebook.g0_2
import com.facebook.s_2
import com.facebook.internal.WebDialog
import com.facebook.login.widget.h_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.lib.turms.ui.partChat.helper.RoomTitleHelper
import com.lib.turms.ui.view.ChatClearBtnEditText
import app.analytics.NamedValue
import app.events.EventHelper
import crashshield.CrashShield
import shared.LoggerImpl
import zendesk.ui.android.common.loadmore.LoadMoreView
import zendesk.ui.android.conversation.bottomsheet.BottomSheetView
import zendesk.ui.android.conversations.cell.ConversationCellState
import zendesk.ui.android.conversations.cell.ConversationCellView

/**
 * 通用的视图点击分发器：以 index 区分具体目标控件的点击。
 *
 * @param target 点击所作用的对象
 * @param index  区分调用点
 */
class ViewClickDispatcher(
    val target: Any,
    val index: Int
) : View.OnClickListener {

    /**
     * target's type must match index, or the cast throws ClassCastException on click. Every index
     * above 22 needs a ConversationCellState.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val envelopeActivity = target as RedEnvelopeUseActivity; envelopeActivity.run {
                    val orders = selectedOrder
                    // With no selected order the click does nothing: no event is posted and the
                    // screen stays open. The event is posted before finish().
                    if (orders != null) {
                        EventHelper.post(NamedValue("event_red_envelope_orders", orders))
                        this.finish()
                    }
                }
            }
            1 -> (target as WithdrawFragment).onClick(v)
            2 -> {
                val financialActivity = target as FinancialHomeEventActivity; financialActivity.run {
                    // The close event is tracked before the transition finishes the activity.
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "financial_detail_close")
                    this.finishAfterTransition()
                }
            }
            3 -> {
                val button = target as FacebookButtonBase; button.run {
                    // A class-level flag skips the whole click, including the listener.
                    if (CrashShield.isObjectCrashing(FacebookButtonBase::class.java)) return@run
                    try {
                        val context = this.context
                        // The instance-level flag skips only the logging; the listener below still
                        // runs.
                        if (!CrashShield.isObjectCrashing(this)) {
                            try {
                                val loggerImpl = LoggerImpl(context, null)
                                val eventName = this.b
                                val sdkInstance = s_2.a
                                if (g0_2.c()) {
                                    loggerImpl.logEvent(null, eventName)
                                }
                            } catch (th: Throwable) {
                                // A failed log is reported against this instance, so the listener
                                // still runs.
                                CrashShield.handleThrowable(this, th)
                            }
                        }
                        val listener = this.d
                        // Only one listener runs: d takes priority and c is the fallback.
                        if (listener != null) {
                            listener.onClick(v)
                        } else {
                            val fallbackListener = this.c
                            if (fallbackListener != null) {
                                fallbackListener.onClick(v)
                            }
                        }
                    } catch (th2: Throwable) {
                        // Failures outside the logging block are reported against the class.
                        CrashShield.handleThrowable(FacebookButtonBase::class.java, th2)
                    }
                }
            }
            4 -> {
                // 取消对话框
                val dialog = target as WebDialog; dialog.run {
                    cancel()
                }
            }
            5 -> {
                val loginHelper = target as h_2; loginHelper.run {
                    // When the class is flagged, a() is not called.
                    if (CrashShield.isObjectCrashing(h_2::class.java)) return@run
                    try {
                        a()
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(h_2::class.java, th)
                    }
                }
            }
            6 -> MaterialDatePicker.i4(target as MaterialDatePicker<*>, v)
            7 -> RoomTitleHelper.onViewClick(target as RoomTitleHelper, v)
            8 -> ChatClearBtnEditText.onClearClick(target as ChatClearBtnEditText, v)
            9 -> {
                val manager = target as CommunityDetailManager; manager.run {
                    // The back event is posted even if activity is null and no navigation happens.
                    EventHelper.post(NamedValue("deal_chart_back"))
                    val bundle2 = Bundle()
                    bundle2.putParcelable("symbol_list", SymbolCache.getSymbol(this.symbol))
                    bundle2.putString("source", "CommunityDetails")
                    // symbol_to is fixed to 1 for this entry point.
                    bundle2.putInt("symbol_to", 1)
                    val detailsActivity = activity
                    if (detailsActivity != null) {
                        // The chart opens before this activity finishes; both are skipped when
                        // activity is null.
                        NavigationHelper.openDealChart(detailsActivity, bundle2)
                        val baseActivity: BaseActivity? = activity
                        if (baseActivity != null) {
                            baseActivity.finish()
                        }
                    }
                }
            }
            10 -> {
                val captureActivity = target as CaptureActivity; captureActivity.run {
                    val cameraPlugin = this.cameraPlugin
                    if (cameraPlugin != null) {
                        val torchCamera = cameraPlugin.camera
                        // In CameraX, TorchState.ON is 1. The !! requires torchState to hold a
                        // value already. A null camera counts as off.
                        val isFlashOn = torchCamera != null && torchCamera.cameraInfo.torchState.value!! == 1
                        val cameraPlugin2 = this.cameraPlugin!!
                        // flashOn is the requested new state, the inverse of the current one.
                        val flashOn = !isFlashOn
                        val camera = cameraPlugin2.camera
                        // Without a flash unit the torch is not touched.
                        if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                            camera.cameraControl.enableTorch(flashOn)
                        }
                        val flashBtn = this.flashBtn
                        if (flashBtn != null) {
                            // The button follows the requested state, not a torch callback.
                            flashBtn.isSelected = flashOn
                        }
                    }
                }
            }
            11 -> {
                // Same toggle as index 10, for the fragment.
                val captureFragment = target as CaptureFragment; captureFragment.run {
                    val cameraPlugin = this.cameraPlugin
                    if (cameraPlugin != null) {
                        val torchCamera = cameraPlugin.camera
                        val isFlashOn = torchCamera != null && torchCamera.cameraInfo.torchState.value!! == 1
                        val cameraPlugin2 = this.cameraPlugin!!
                        val flashOn = !isFlashOn
                        val camera = cameraPlugin2.camera
                        if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                            camera.cameraControl.enableTorch(flashOn)
                        }
                        val flashBtn = this.flashBtn
                        if (flashBtn != null) {
                            flashBtn.isSelected = flashOn
                        }
                    }
                }
            }
            12 -> {
                val calendarFragment = target as EconomicCalendarFragment; calendarFragment.run {
                    startActivity(EconomicCalendarActivity::class.java)
                }
            }
            13 -> {
                // 关闭轮播
                val mainActivity = target as MainActivity; mainActivity.run {
                    val binding = this.binding
                    // With no binding, the banner stays and isBannerEnabled is left unchanged.
                    if (binding != null) {
                        binding.bannerLayout.visibility = View.GONE
                        binding.bannerClose.visibility = View.GONE
                        isBannerEnabled = false
                    }
                }
            }
            14 -> {
                val popup = target as ProBusinessPopup; popup.run {
                    dismiss()
                }
            }
            15 -> {
                val chartActivity = target as ProDealChartActivity; chartActivity.run {
                    onViewClicked(v)
                }
            }
            16 -> {
                val popup = target as SingleActionPopup; popup.run {
                    // The confirm action runs before dismiss().
                    confirmAction.invoke()
                    dismiss()
                }
            }
            17 -> {
                val stepView = target as L3VerifyStepView; stepView.run {
                    // With no listener set, the click is ignored.
                    clickListener?.invoke()
                }
            }
            18 -> {
                val priceFragment = target as PriceFragment; priceFragment.run {
                    onToolbarClick(v)
                }
            }
            19 -> {
                val bonusActivity = target as BonusEventActivity; bonusActivity.run {
                    this.onBackPressed()
                }
            }
            20 -> {
                val emailActivity = target as EmailCheckActivity; emailActivity.run {
                    onViewClicked(v)
                }
            }
            21 -> LoadMoreView.b(target as LoadMoreView, v)
            22 -> BottomSheetView.c(target as BottomSheetView, v)
            else -> ConversationCellView.b(target as ConversationCellState, v)
        }
    }
}
