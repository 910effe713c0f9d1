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
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.module_security.widget.L3VerifyStepView
import app.analytics.NamedValue
import app.events.EventHelper
import com.facebook.internal.WebDialog
import com.meltelor.library_base.popup.SingleActionPopup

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
     * target's type must match index, or the cast throws ClassCastException on click.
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
            // Kind 3 read FacebookButtonBase's shrunk fields b, c and d and called com.facebook.g0_2 and s_2, and
            // kind 5 called com.facebook.login.widget.h_2.a, names of the first commit's Facebook copies that the
            // served Facebook library does not have: dropped.
            4 -> {
                // 取消对话框
                val dialog = target as WebDialog; dialog.run {
                    cancel()
                }
            }
            // Kind 6 called MaterialDatePicker.i4, a shrunk name the served Material library does not have; 7
            // and 8 called RoomTitleHelper.onViewClick and ChatClearBtnEditText.onClearClick, which those
            // classes do not hold: dropped.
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
            // Kinds 10 and 11 read cameraPlugin and flashBtn of the QR CaptureActivity and CaptureFragment; the
            // tree holds CaptureActivity only as a plain stand-in without a camera, and no CaptureFragment: dropped.
            12 -> {
                val calendarFragment = target as EconomicCalendarFragment; calendarFragment.run {
                    startActivity(EconomicCalendarActivity::class.java)
                }
            }
            13 -> {
                // 关闭轮播
                val mainActivity = target as MainActivity; mainActivity.run {
                    val binding = this.binding
                    // With no binding, the banner stays and bannerEnabled is left unchanged.
                    if (binding != null) {
                        binding.bottomImage.visibility = View.GONE
                        binding.bottomCloseView.visibility = View.GONE
                        bannerEnabled = false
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
                    onConfirmAction.invoke()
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
            // Kinds 21, 22 and above called LoadMoreView.b, BottomSheetView.c and ConversationCellView.b, Zendesk
            // internals that the tree does not hold (no registry serves Zendesk's library): dropped.
        }
    }
}
