/*
 * Builds the view binding for one of thirty popup types on demand. The integer kind, fixed at
 * construction, picks both the generated binding class and the popup subtype that the held popup
 * is cast to. invoke binds that class to the popup's existing view and returns it as Any, so the
 * caller must cast the result to the matching binding type. The only check that kind and the
 * popup's runtime type agree is the cast itself. Nothing is cached, so each call binds again.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupEventBinding
import com.selvalor.online.databinding.PopupFinanceDetailsBinding
import com.selvalor.online.databinding.PopupFollowBinding
import com.selvalor.online.databinding.PopupGuideFindBinding
import com.selvalor.online.databinding.PopupGuideHomeBinding
import com.selvalor.online.databinding.PopupGuideMineBinding
import com.selvalor.online.databinding.PopupHedgingAccountBinding
import com.selvalor.online.databinding.PopupHorizontalDealCloseOutBinding
import com.selvalor.online.databinding.PopupHorizontalDealCloseOutConfirmBinding
import com.selvalor.online.databinding.PopupHorizontalDealOrderConfirmBinding
import com.selvalor.online.databinding.PopupHorizontalDealPostSuccessBinding
import com.selvalor.online.databinding.PopupHorizontalTransitionBinding
import com.selvalor.online.databinding.PopupInvestmentAccountDetailsBinding
import com.selvalor.online.databinding.PopupLiveDoubleBinding
import com.selvalor.online.databinding.PopupLiveLoginBinding
import com.selvalor.online.databinding.PopupLiveLoginRegisterBinding
import com.selvalor.online.databinding.PopupLogoutBinding
import com.selvalor.online.databinding.PopupLogoutResponseBinding
import com.selvalor.online.databinding.PopupLogoutTypeBinding
import com.selvalor.online.databinding.PopupMaintenanceBinding
import com.selvalor.online.databinding.PopupMaintenanceStartBinding
import com.selvalor.online.databinding.PopupMonitoringBinding
import com.selvalor.online.databinding.PopupNewCurrencyListBinding
import com.selvalor.online.databinding.PopupNoDemoBinding
import com.selvalor.online.databinding.PopupNoviceTutorial1Binding
import com.selvalor.online.databinding.PopupNoviceTutorial2Binding
import com.selvalor.online.databinding.PopupNoviceTutorial3Binding
import com.selvalor.online.databinding.PopupNoviceTutorial5Binding
import com.selvalor.online.databinding.PopupNoviceTutorial6Binding
import com.selvalor.online.databinding.PopupNoviceTutorialTpSlBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * T only bounds popup to BasePopupView, and the concrete subtype is set by kind. For example, kind
 * 3 requires a GuideFindPopup and kind 23 requires a NotDemoPopup; with any other popup, invoke
 * throws ClassCastException.
 */
class PopupBindingFactory<T : BasePopupView>(val popup: T, val kind: Int) : Function0<Any> {
    /**
     * The result type is Any because the branches yield unrelated binding classes. For example,
     * kind 0 on an EventPopup returns a PopupEventBinding bound to that popup's popupImplView.
     */
    override fun invoke(): Any { return when(kind) {
        // bind looks up the child views of its generated layout by id inside the given view, so
        // that view must already hold the layout's contents or binding fails.
        0 -> PopupEventBinding.bind((popup as EventPopup).popupImplView /*EventPopup*/)
        1 -> PopupFinanceDetailsBinding.bind((popup as FinanceDetailsPopup).popupImplView /*FinanceDetailsPopup*/)
        2 -> PopupFollowBinding.bind((popup as FollowPopup).popupImplView /*FollowPopup*/)
        3 -> PopupGuideFindBinding.bind((popup as GuideFindPopup).popupImplView /*GuideFindPopup*/)
        4 -> PopupGuideHomeBinding.bind((popup as GuideHomePopup).popupImplView /*GuideHomePopup*/)
        5 -> PopupGuideMineBinding.bind((popup as GuideMinePopup).popupImplView /*GuideMinePopup*/)
        6 -> PopupHedgingAccountBinding.bind((popup as HedgingAccountPopup).popupImplView /*HedgingAccountPopup*/)
        7 -> PopupHorizontalDealCloseOutConfirmBinding.bind((popup as HorizontalDealCloseOutConfirmPopup).popupImplView /*HorizontalDealCloseOutConfirmPopup*/)
        8 -> PopupHorizontalDealCloseOutBinding.bind((popup as HorizontalDealCloseOutPopup).popupImplView /*HorizontalDealCloseOutPopup*/)
        9 -> PopupHorizontalDealOrderConfirmBinding.bind((popup as HorizontalDealOrderConfirmPopup).popupImplView /*HorizontalDealOrderConfirmPopup*/)
        10 -> PopupHorizontalDealPostSuccessBinding.bind((popup as HorizontalDealPostSuccessPopup).popupImplView /*HorizontalDealPostSuccessPopup*/)
        11 -> PopupHorizontalTransitionBinding.bind((popup as HorizontalTransitionPopup).popupImplView /*HorizontalTransitionPopup*/)
        12 -> PopupInvestmentAccountDetailsBinding.bind((popup as InvestmentAccountDetailsPopup).popupImplView /*InvestmentAccountDetailsPopup*/)
        13 -> PopupLiveDoubleBinding.bind((popup as LiveDoublePopup).popupImplView /*LiveDoublePopup*/)
        14 -> PopupLiveLoginBinding.bind((popup as LiveLoginPopup).popupImplView /*LiveLoginPopup*/)
        15 -> PopupLiveLoginRegisterBinding.bind((popup as LiveLoginRegisterPopup).popupImplView /*LiveLoginRegisterPopup*/)
        16 -> PopupLogoutBinding.bind((popup as LogoutPopup).popupImplView /*LogoutPopup*/)
        17 -> PopupLogoutResponseBinding.bind((popup as LogoutResponsePopup).popupImplView /*LogoutResponsePopup*/)
        18 -> PopupLogoutTypeBinding.bind((popup as LogoutTypePopup).popupImplView /*LogoutTypePopup*/)
        19 -> PopupMaintenanceStartBinding.bind((popup as MaintenaceStartPopup).popupImplView /*MaintenaceStartPopup*/)
        // Only this case binds popupContentView rather than popupImplView, so the MaintenancePopup
        // binding is rooted at its content view.
        20 -> PopupMaintenanceBinding.bind((popup as MaintenancePopup).popupContentView /*MaintenancePopup*/)
        21 -> PopupMonitoringBinding.bind((popup as MonitoringPopup).popupImplView /*MonitoringPopup*/)
        22 -> PopupNewCurrencyListBinding.bind((popup as NewCurrencyListPopup).popupImplView /*NewCurrencyListPopup*/)
        // At kind 23 the class and binding names do not line up: a NotDemoPopup is paired with
        // PopupNoDemoBinding.
        23 -> PopupNoDemoBinding.bind((popup as NotDemoPopup).popupImplView /*NotDemoPopup*/)
        24 -> PopupNoviceTutorial1Binding.bind((popup as NoviceTutorial1Popup).popupImplView /*NoviceTutorial1Popup*/)
        25 -> PopupNoviceTutorial2Binding.bind((popup as NoviceTutorial2Popup).popupImplView /*NoviceTutorial2Popup*/)
        26 -> PopupNoviceTutorial3Binding.bind((popup as NoviceTutorial3Popup).popupImplView /*NoviceTutorial3Popup*/)
        27 -> PopupNoviceTutorial5Binding.bind((popup as NoviceTutorial5Popup).popupImplView /*NoviceTutorial5Popup*/)
        // Kind 28 is the last explicit case. Every other value, including negatives and anything
        // above 28, falls through to the NoviceTutorialTpSl binding below and requires a
        // NoviceTutorialTpSlPopup.
        28 -> PopupNoviceTutorial6Binding.bind((popup as NoviceTutorial6Popup).popupImplView /*NoviceTutorial6Popup*/)
        else -> PopupNoviceTutorialTpSlBinding.bind((popup as NoviceTutorialTpSlPopup).popupImplView /*NoviceTutorialTpSlPopup*/)
    }}
}
