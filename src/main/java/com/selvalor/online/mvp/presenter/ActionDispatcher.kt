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
import com.selvalor.online.utils.helper.SocketHelper
import com.selvalor.online.utils.helper.WalletHelper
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
) : io.reactivex.functions.Consumer<Any>, com.selvalor.online.widget.popup.OpenOrderTimeoutPopup.CallBack, com.github.jalvitra.klinechart.KLineChartView.KChartRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup, com.selvalor.online.widget.popup.NewDefaultPopup.CallBack, com.selvalor.online.widget.popup.SinglePopupListener.CallBack, androidx.core.view.OnApplyWindowInsetsListener, com.selvalor.online.widget.popup.IdentifyWaitPopup.CallBack, com.selvalor.online.widget.popup.ActivationSuccessPopup.ActivationSuccessListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, com.suke.widget.SwitchButton.OnCheckedChangeListener, com.selvalor.online.widget.popup.WithdrawPopup.CallBack, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any> {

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
                        SocketHelper.subscribeReal(fragment.socketParams)
                        // Posted only after the subscribe call returns. It carries connectionId so
                        // listeners can tell which connection opened.
                        EventBus.post(NamedValue("event_socket_open_success_real", fragment.connectionId))
                    }
                    "DEMO" -> {
                        SocketHelper.subscribeDemo(fragment.socketParams)
                        EventBus.post(NamedValue("event_socket_open_success_demo", fragment.connectionId))
                    }
                    else -> {}
                }
            }
            // Data is loaded before the demo socket is resubscribed. If mPresenter is null, only
            // the resubscribe runs.
            5 -> {
                val activity = target as SimulateTradingActivity
                (activity.mPresenter as MockTradingPresenter?)?.loadData()
                SocketHelper.resubscribeDemo()
            }
            6 -> { (target as ShopAddressActivity).finish() }
            15 -> { WithdrawFragment.dispatchFinishActivity(target as WithdrawFragment) }
            else -> { (target as BaseActivity).startActivity(SecurityPasswordActivity::class.java) }
        }
    }

    /**
     * Every value is cast to BaseResponseBean and target to HomePresenter. Any other type throws
     * here.
     */
    override fun accept(t: Any) {
        HomePresenter.handleResponse(target as HomePresenter, t as BaseResponseBean<*>)
    }

    // ImageRequest.Callback branch (Facebook's ProfilePictureView internals, which nothing constructs here): dropped.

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
        fragment.loadChartData(fragment.symbol, fragment.period, true)
    }

    /**
     * The root view takes the left, right and bottom system bar insets but keeps its own top
     * padding. The top inset goes only to the title bar, so it is applied once rather than on both
     * views.
     */
    override fun onApplyWindowInsets(v: android.view.View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val activity = target as TaskCenterActivity
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, v.paddingTop, systemBars.right, systemBars.bottom)
        activity.binding.titleBar.setPadding(
            activity.binding.titleBar.paddingLeft,
            systemBars.top,
            activity.binding.titleBar.paddingRight,
            activity.binding.titleBar.paddingBottom
        )
        // Returned unconsumed, so child views still receive the same insets.
        return insets
    }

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
                popup.listener = KycUploadAddressCallback(self, 2)
                popup.show()
            }
            23 -> {
                val self = target as FeedbackActivity
                self.mediaPickerManager.pickImage(self)
            }
            else -> {
                val self = target as LanguageSettingActivity
                val list = adapter.items
                val bean = list[position] as LanguageSelectBean.LanguageBean
                // Tapping the language already in use changes nothing: no selection update and no
                // switch.
                if (bean.language != MMKVLanguageUtil.currentLanguage) {
                    val previous = list.find { (it as LanguageSelectBean.LanguageBean).isSelected } as LanguageSelectBean.LanguageBean?
                    if (previous != null) {
                        previous.isSelected = false
                        val index = list.indexOf(previous)
                        // Only notify when the previous item is still in the list. indexOf returns
                        // -1 otherwise.
                        if (index >= 0) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                    bean.isSelected = true
                    adapter.notifyItemChanged(position)
                    // The item is read again from the adapter list. This is the same object as
                    // bean unless the list was replaced in between.
                    val selected = adapter.items[position] as LanguageSelectBean.LanguageBean
                    (self.viewModel as LanguageSettingViewModel).switchLanguage(selected)
                }
            }
        }
    }

    /**
     * Rows 0–3, 5 and 6 go through LoginGate with action codes 2–7. Rows 4 and 7 skip the login
     * check. Positions from 8 up are ignored.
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
                    4 -> NavigationHelper.navigate(self)
                    5 -> LoginGate.check(self, PersonalInformationNavAction(self, 6))
                    6 -> LoginGate.check(self, PersonalInformationNavAction(self, 7))
                    7 -> ChatHelper.open(self, "personal_information", "")
                    else -> {}
                }
            }
            8 -> {
                val self = target as LanguageSelectionPopup
                self.listener.onSelect(self.languageList[position] as LanguageSelectBean.LanguageBean)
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
        AppUtils.putBoolean(isChecked, "is_dns")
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
            val popup: BasePopupView = SwitchNetworkPopup(self, SettingActionFunction(self, 1))
            popup.popupInfo = options
            popup.show()
        }
    }

    // SmartRefresh 2's listener: KcyAuthCenterActivity (type 20) loads its KYC info and step status again; its state handler ends the refresh.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        (target as com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity).initView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            16 -> {
                val self = target as HedgingWalletActivity
                // Each wallet screen posts the refresh event with its own wallet type value before
                // reloading its own data.
                EventBus.post(NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_HEDGING.value))
                (self.mPresenter as WalletPresenter?)?.loadWalletList(true)
            }
            17 -> {
                val self = target as Mt5WalletActivity
                EventBus.post(NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_MT5.value))
                self.loadWallet()
            }
            else -> {
                val self = target as TradingWalletActivity
                EventBus.post(NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_TRADING.value))
                // The trading wallet also refreshes WalletHelper before reloading the user.
                WalletHelper.refresh()
                (self.mPresenter as WalletPresenter?)?.loadUser()
            }
        }
    }

    // AccessibilityViewCommand, CanvasOperation and DeferredHandler branches (Material's drag handle, mask and navigation view, Crashlytics' native proxy: library internals nothing constructs here): dropped.
}
