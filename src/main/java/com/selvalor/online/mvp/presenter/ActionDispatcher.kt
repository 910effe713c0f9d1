package com.selvalor.online.mvp.presenter

import android.graphics.Canvas
import android.view.View
import android.widget.EditText

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.GridLayoutManager

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.Privilege
import com.selvalor.online.ui.home.child.BusinessFragment
import com.selvalor.online.ui.home.child.DealChartFragment
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.home.child.PersonalInformationNavAction
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.ui.home.child.task.ShopAddressActivity
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.login.dialog.LanguageSelectionPopup
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.ui.mine.child.CertificationNextActivity
import com.selvalor.online.ui.mine.child.ChangeBindingActivity
import com.selvalor.online.ui.mine.child.RechargeInformationActivity
import com.selvalor.online.ui.mine.child.SettingActionFunction
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import com.selvalor.online.ui.mine.child.WithdrawFragment
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.activity.HedgingWalletActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
import com.selvalor.online.ui.mine.wallet.activity.TradingWalletActivity
import com.selvalor.online.ui.mine.wallet.mvp.presenter.WalletPresenter
import com.selvalor.online.widget.popup.SwitchNetworkPopup
import com.selvalor.online.widget.popup.VipPrivilegeDirectionsPopup
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.language.MMKVLanguageUtil
import com.meltelor.module_security.bean.KycIDTypeItem
import com.meltelor.module_security.popup.SelectIDPhotoWaysPopup
import com.meltelor.module_security.ui.kyc.level3.KycUploadAddressCallback
import com.meltelor.module_settings.ui.FeedbackActivity
import com.meltelor.module_settings.ui.LanguageSettingActivity
import com.meltelor.module_settings.vm.LanguageSettingViewModel
import com.facebook.login.widget.ProfilePictureView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventBus
import popup.PopupConfig as PopupOptions
import app.prefs.AppUtils
import app.util.view.ViewExtensions


/**
 * Shared listener that routes each callback to its [target] according to [type].
 */
class ActionDispatcher(
    val target: Any,
    val type: Int
) : io.reactivex.functions.Consumer<Any>, com.selvalor.online.widget.popup.OpenOrderTimeoutPopup.CallBack, com.github.jalvitra.klinechart.KLineChartView.KChartRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup, com.selvalor.online.widget.popup.NewDefaultPopup.CallBack, com.selvalor.online.widget.popup.SinglePopupListener.CallBack, com.selvalor.online.widget.popup.IdentifyWaitPopup.CallBack, com.selvalor.online.widget.popup.ActivationSuccessPopup.ActivationSuccessListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, com.suke.widget.SwitchButton.OnCheckedChangeListener, com.selvalor.online.widget.popup.WithdrawPopup.CallBack, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any> {

    /**
     * type selects the branch here and in every other multi-branch callback. Any type not listed
     * falls to the last branch, which casts target to a fixed class, so a target of another class
     * throws ClassCastException.
     */
    override fun onComplete() = dispatch()

    // The popups' confirm buttons (WithdrawPopup type 15, the showDialog popup type 19) run dispatch too.
    override fun onConfirm() = dispatch()

    fun dispatch() {
        when (type) {
            1 -> {
                val fragment = target as BusinessFragment
                // Matches on the enum constant's name. Any name other than "REAL" or "DEMO"
                // neither subscribes nor posts an event.
                when (fragment.socketType.name) {
                    "REAL" -> {
                        AnalyticsEvents.logRealDeal(fragment.dealType)
                        // Posted after the deal is logged. It carries businessType so listeners
                        // can tell which trade page it came from.
                        EventBus.post(NamedValue("event_socket_open_success_real", fragment.businessType))
                    }
                    "DEMO" -> {
                        AnalyticsEvents.logDemoDeal(fragment.dealType)
                        EventBus.post(NamedValue("event_socket_open_success_demo", fragment.businessType))
                    }
                    else -> {}
                }
            }
            // Type 5 reloaded the demo trading screen through MockTradingPresenter.loadData and called
            // SocketHelper.resubscribeDemo; the tree holds neither that member nor that class: dropped.
            6 -> { (target as ShopAddressActivity).finish() }
            15 -> { WithdrawFragment.finishActivity(target as WithdrawFragment) }
            else -> { (target as BaseActivity).startActivity(SecurityPasswordActivity::class.java) }
        }
    }

    /**
     * Every value is cast to BaseResponseBean and target to HomePresenter. Any other type throws
     * here.
     */
    override fun accept(t: Any) {
        @Suppress("UNCHECKED_CAST")
        HomePresenter.signInForTheDay(target as HomePresenter, t as BaseResponseBean<Any>)
    }

    // The ImageRequest.Callback branch called ProfilePictureView.a(view, response) with a coil.disk.a_2 response, shrunk
    // names of the first commit's library copies that the served Facebook and coil libraries do not have: dropped.

    /**
     * The success event is posted before finish(), and it is posted regardless of which button
     * triggered onActivated.
     */
    override fun onActivated() {
        val activity = target as ChangeBindingActivity
        EventBus.post(NamedValue("EVENT_BINDING_SUCCESS"))
        activity.finish()
    }

    /**
     * Dismissal counts as success: the event is posted and the activity finished every time the
     * popup is dismissed.
     */
    override fun onDismiss() {
        val activity = target as CertificationNextActivity
        EventBus.post(NamedValue("EVENT_CERTIFICATION_SUCCESS"))
        activity.finish()
    }

    override fun onLoadMoreBegin(chart: com.github.jalvitra.klinechart.KLineChartView) {
        val fragment = target as DealChartFragment
        fragment.loadChartData(fragment.period, fragment.symbolName, true)
    }

    // OnApplyWindowInsetsListener (the task center's title bar insets) read TaskCenterActivity.binding, and that
    // screen is still out of the build; SmartRefresh 1's listener (the hedging, MT5 and trading wallet screens)
    // called WalletPresenter.loadWalletList, Mt5WalletActivity.loadWallet and WalletHelper.refresh, which the
    // tree does not hold: dropped.

    override fun onClick(adapter: com.chad.library.adapter4.BaseQuickAdapter<Any, *>, view: android.view.View, position: Int) {
        when (type) {
            21 -> {
                val self = target as com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity
                // Single selection: the previous item is cleared first. Tapping the already
                // selected item clears it and sets it again, and both calls notify the same
                // position.
                val list = self.getAdapter().items
                (list.find { (it as KycIDTypeItem).isSelected } as KycIDTypeItem?)?.let { prev ->
                    prev.isSelected = false
                    self.getAdapter().notifyItemChanged(list.indexOf(prev))
                }
                (list[position] as KycIDTypeItem).isSelected = true
                self.getAdapter().notifyItemChanged(position)
            }
            22 -> {
                val self = target as com.meltelor.module_security.ui.kyc.level3.KycUploadAddressActivity
                val options = PopupOptions()
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
                options.autoDismiss = true
                options.atView = null
                options.watchView = null
                options.autoOpenSoftInput = false
                options.moveUpToKeyboard = true
                options.popupAnimation = null
                options.shadowBgColor = Int.MIN_VALUE
                options.darkTheme = false
                options.requestFocus = true
                options.clickThrough = false
                options.touchThrough = false
                options.destroyOnDismiss = true
                val popup = SelectIDPhotoWaysPopup(self, true)
                popup.popupInfo = options
                popup.wayClickAction = KycUploadAddressCallback(self, 2)
                popup.show()
            }
            // Type 23 (FeedbackActivity's picture tap) now takes the else; the language list's pick (the
            // first commit's else) called LanguageSettingViewModel.switchLanguage and
            // MMKVLanguageUtil.getCurrentLanguage, which the tree does not hold: dropped.
            else -> {
                val self = target as FeedbackActivity
                self.mediaPickerManager.pickImage(self)
            }
        }
    }

    /**
     * Rows 0–3, 5 and 6 go through LoginGate with action codes 2–7. Row 7 skips the login check.
     * Positions from 8 up are ignored. Row 4 called NavigationHelper.navigate, which the tree does
     * not hold: dropped. Type 8 (the language selection popup's rows) read LanguageSelectionPopup's
     * listener and languageList, which that popup does not hold: dropped.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        when (type) {
            3 -> {
                val self = target as PersonalInformationActivity
                when (position) {
                    0 -> LoginGate.check(self, PersonalInformationNavAction(self, 2))
                    1 -> LoginGate.check(self, PersonalInformationNavAction(self, 3))
                    2 -> LoginGate.check(self, PersonalInformationNavAction(self, 4))
                    3 -> LoginGate.check(self, PersonalInformationNavAction(self, 5))
                    5 -> LoginGate.check(self, PersonalInformationNavAction(self, 6))
                    6 -> LoginGate.check(self, PersonalInformationNavAction(self, 7))
                    7 -> ChatHelper.open(self, "personal_information", "")
                    else -> {}
                }
            }
            9 -> {
                val self = target as EditText
                val data = adapter.data
                self.setText(CollectionUtils.getOrNull(position, data).toString())
                // The cursor is moved after setText so further typing appends to the inserted
                // text.
                ViewExtensions.moveCursorToEnd(self)
            }
            else -> {
                val self = target as VipPrivilegeActivity
                // The row may be null. The popup is then built with null needLevel, title and
                // content.
                val privilege = adapter.data[position] as Privilege?
                val options = PopupOptions()
                options.dismissOnBackPressed = true
                options.dismissOnTouchOutside = true
                options.autoDismiss = true
                options.atView = null
                options.watchView = null
                options.autoOpenSoftInput = false
                options.moveUpToKeyboard = true
                options.popupAnimation = null
                options.shadowBgColor = Int.MIN_VALUE
                options.darkTheme = false
                options.requestFocus = true
                // false here, while the ID-photo popup above uses true.
                options.destroyOnDismiss = false
                options.clickThrough = false
                options.touchThrough = false
                val title = privilege?.title
                val content = privilege?.content
                val needLevel = privilege?.needLevel
                val popup: BasePopupView = VipPrivilegeDirectionsPopup(self, needLevel, title, content)
                popup.popupInfo = options
                popup.show()
            }
        }
    }

    /**
     * Goods with itemType 2 take 2 spans and everything else takes 1. A position past the end of
     * goodsList also gets 1: with 5 goods, position 7 returns 1.
     */
    override fun getSpanSize(gridLayoutManager: androidx.recyclerview.widget.GridLayoutManager, position: Int): Int {
        val goodsList = (target as PointsMallActivity).goodsList
        val bean = CollectionUtils.getOrNull(position, goodsList) as GiftListBean.GoodsListBean?
        if (bean != null && bean.itemType == 2) {
            return 2
        }
        return 1
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: android.view.View?, position: Int) {
        val self = target as RechargeInformationActivity
        val id: Int? = view?.id
        // Only the limit button reacts. It opens binding verification and closes this screen, and
        // taps on other child views are ignored.
        if (id != null && id == R.id.tv_item_limit_go) {
            self.startActivity(BindingVerificationActivity::class.java)
            self.finish()
        }
    }

    override fun onCheckedChanged(button: com.suke.widget.SwitchButton, isChecked: Boolean) {
        val self = target as SettingActivity
        // The switch state is stored for both on and off. The network popup appears only when it
        // is turned on.
        AppUtils.saveToMmkv(isChecked, "is_dns")
        if (isChecked) {
            val options = PopupOptions()
            options.dismissOnBackPressed = true
            options.dismissOnTouchOutside = true
            options.autoDismiss = true
            options.atView = null
            options.watchView = null
            options.autoOpenSoftInput = false
            options.moveUpToKeyboard = true
            options.popupAnimation = null
            options.shadowBgColor = Int.MIN_VALUE
            options.darkTheme = false
            options.requestFocus = true
            options.destroyOnDismiss = false
            options.clickThrough = false
            options.touchThrough = false
            val popup: BasePopupView = SwitchNetworkPopup(self, SettingActionFunction(self, 1) as () -> Unit)
            popup.popupInfo = options
            popup.show()
        }
    }

    // SmartRefresh 2's listener: KcyAuthCenterActivity (type 20) loads its KYC info and step status again; its state handler ends the refresh.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        (target as com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity).initView()
    }

    // The AccessibilityViewCommand, CanvasOperation and DeferredHandler branches called BottomSheetDragHandleView.b,
    // MaskableFrameLayout.b, NavigationView.a and CrashlyticsNativeComponentDeferredProxy.b, shrunk names of the
    // first commit's library copies that the served Material and Crashlytics libraries do not have: dropped.
}
