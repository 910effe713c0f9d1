package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventRuleBinding
import com.selvalor.online.ui.discover.fragment.CommunityMessageFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialDaysFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.selvalor.online.ui.find.child.calculator.TradingCalculatorActivity
import com.selvalor.online.ui.mine.bonus.popup.BonusEventRulePopup
import com.selvalor.online.ui.mine.child.bonus.BonusOrderActivity
import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.partChat.dialog.MessagePopup

import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView
import zendesk.ui.android.common.retryerror.RetryErrorView
import zendesk.ui.android.conversation.actionbutton.ActionButtonView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView
import zendesk.ui.android.conversation.carousel.ArticleCarouselViewHolder
import zendesk.ui.android.conversation.carousel.CarouselAction
import zendesk.ui.android.conversation.form.FormView
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * One lazy factory shared by many screens. Kind picks the branch, and target must be the class
 * cast in that branch, or invoke throws ClassCastException.
 */
class LazyTargetDispatcher(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds above 21, and any negative kind, fall through to the TextCellView branch.
        return when (kind) {

            0 -> {
                val popupView = (target as BonusEventRulePopup).popupImplView
                PopupBonusEventRuleBinding.bind(popupView)
            }


            1 -> BaseFragment.getImmersionBar(target as BaseFragment)


            2 -> BasePresenter.createLifecycleRegistry(target as BasePresenter)


            3 -> CommunityMessageFragment.createEmptyView(target as CommunityMessageFragment)


            4 -> BonusOrderActivity.bindActivityBinding(target as BonusOrderActivity)


            5 -> QuickReplyOptionView.c(target as QuickReplyOptionView)


            6 -> (target as CalculatorFinancialActivity).binding


            7 -> {
                val fragment = target as CalculatorFinancialDaysFragment
                val arguments = fragment.arguments
                // The 7 is used only when the fragment has no arguments; a bundle without cycleNum
                // gives getInt's default of 0.
                arguments?.getInt("cycleNum") ?: 7
            }


            8 -> CalculatorSymbolActivity.bindContainerOf(target as CalculatorSymbolActivity)


            9 -> TradingCalculatorActivity.bindContainerOf(target as TradingCalculatorActivity)


            10 -> MessagePopup.bindDialogBinding(target as MessagePopup)


            11 -> GuideArticleViewerBottomSheetFragment.k4(target as GuideArticleViewerBottomSheetFragment)


            12 -> MessageLogView.l(target as MessageLogView)


            13 -> ConversationsListView.b(target as ConversationsListView)


            14 -> MessagingActivity.s4(target as MessagingActivity)


            15 -> ButtonView.c(target as ButtonView)


            16 -> ConnectionBannerView.a(target as ConnectionBannerView)


            17 -> RetryErrorView.a(target as RetryErrorView)


            18 -> ActionButtonView.c(target as ActionButtonView)


            19 -> ArticleContentView.f(target as ArticleContentView)


            // Kind 20 expects a CarouselAction target, not an ArticleCarouselViewHolder, even
            // though the call goes through ArticleCarouselViewHolder.
            20 -> ArticleCarouselViewHolder.c(target as CarouselAction)


            21 -> FormView.g(target as FormView)


            else -> TextCellView.e(target as TextCellView)
        }
    }
}
