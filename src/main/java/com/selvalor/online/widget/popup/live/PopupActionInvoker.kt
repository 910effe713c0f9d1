/*
 * Lets one class stand in for many small callbacks. The constructor stores a target and a kind,
 * and invoke casts target to the type that kind expects and runs that kind's action. Some kinds
 * bind a generated view binding to a popup or activity root and return it, some start or cancel
 * work and return Unit, and a few return a new object such as a weak reference or an adapter. The
 * caller must pair each kind with a target of the matching type, because a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
package com.selvalor.online.widget.popup.live

import java.lang.ref.WeakReference
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.databinding.PopupChatroomStrategyBinding
import com.selvalor.online.databinding.PopupChatroomSymbolChartBinding
import com.selvalor.online.databinding.PopupLiveEvaluationBinding
import com.selvalor.online.databinding.PopupLiveRewardSuccessBinding
import com.selvalor.online.databinding.PopupTaskCenterCloseBinding
import com.selvalor.online.databinding.PopupTaskCenterFinishBinding
import com.selvalor.online.databinding.PopupTaskCenterFinishCloseBinding
import com.selvalor.online.databinding.PopupTaskCenterFirstOpenBinding
import com.selvalor.online.databinding.PopupTaskCenterRealBinding
import com.selvalor.online.databinding.PopupTaskCenterTpSlBinding
import com.selvalor.online.ui.find.child.economic.EconomicArticleActivity
import com.selvalor.online.ui.find.child.economic.EconomicArticleFragment
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFindFragment
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsActivity
import com.selvalor.online.widget.popup.task.TaskCenterClosePopup
import com.selvalor.online.widget.popup.task.TaskCenterFinishActivationPopup
import com.selvalor.online.widget.popup.task.TaskCenterFinishClosePopup
import com.selvalor.online.widget.popup.task.TaskCenterFinishPopup
import com.selvalor.online.widget.popup.task.TaskCenterFirstOpenPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.selvalor.online.widget.popup.task.TaskCenterRealPopup
import com.selvalor.online.widget.popup.task.TaskCenterTpSlPopup
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.router.service.IInternalJumpService
import com.meltelor.module_security.R
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.BindCardResultActivity
import com.meltelor.module_security.ui.bankcard.MyBankCardsActivity
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.meltelor.module_security.ui.kyc.level1.KycIdRecognitionActivity
import com.meltelor.module_security.ui.kyc.level3.KycUploadAddressActivity
import com.lib.tradingview.TradingChartView
import com.lib.turms.Turms
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.ui.i18n.TurmsI18nEditText
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.builder.PackagesMsgItem
import com.lib.turms.ui.util.EventBusUtil
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.TurmsI18nInterface
import com.lib.turms.ui.i18n.string
import com.selvalor.online.adapter.EconomicArticleAdapter
import com.selvalor.online.adapter.EconomicCalendarAdapter
import com.selvalor.online.databinding.ActivityEconomicArticleBinding
import com.selvalor.online.databinding.ActivityEconomicTradeNewsBinding
import com.selvalor.online.base.activity.BaseActivity
import app.util.view.setGone
import app.util.view.show
/**
 * Runs one of several zero-argument actions on [target], chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class PopupActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * Returns the value of the when as Any?, so the caller must know what each kind gives back: a
     * binding, a WeakReference, an adapter or Unit.
     */
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                // Kinds 0 to 8, 12 and 13 bind the popup's inflated implementation view and return
                // the binding; generated bind throws if the view lacks the layout's required ids.
                val target = target as ChatroomStrategyPopup
                PopupChatroomStrategyBinding.bind(target.popupImplView)
            }
            1 -> {
                val target = target as ChatroomSymbolChartPopup
                PopupChatroomSymbolChartBinding.bind(target.popupImplView)
            }
            2 -> {
                val target = target as LiveEvaluationPopup
                PopupLiveEvaluationBinding.bind(target.popupImplView)
            }
            3 -> {
                val target = target as LiveRewardSuccessPopup
                PopupLiveRewardSuccessBinding.bind(target.popupImplView)
            }
            4 -> {
                val target = target as TaskCenterClosePopup
                PopupTaskCenterCloseBinding.bind(target.popupImplView)
            }
            5 -> {
                val target = target as TaskCenterFinishActivationPopup
                PopupTaskCenterFinishBinding.bind(target.popupImplView)
            }
            6 -> {
                val target = target as TaskCenterFinishClosePopup
                PopupTaskCenterFinishCloseBinding.bind(target.popupImplView)
            }
            7 -> {
                val target = target as TaskCenterFinishPopup
                PopupTaskCenterFinishBinding.bind(target.popupImplView)
            }
            8 -> {
                val target = target as TaskCenterFirstOpenPopup
                PopupTaskCenterFirstOpenBinding.bind(target.popupImplView)
            }
            9 -> {
                val target = target as TaskCenterHelper
                // Cancels the helper's job if one exists, then cancels its scope context, passing
                // no cancellation cause to either.
                target.job?.cancel(null)
                target.scopeContext.cancel(null)
            }
            10 -> {
                // Kind 10 clears the cached task-type list and then stores this list in it. The
                // cast to ArrayList requires the list to be an ArrayList instance at runtime.
                val target = target as List<NewTaskBean>
                val cache = AppCacheKeys.openTaskCenterTypeList
                cache.clear()
                cache.put(target as ArrayList<NewTaskBean>)
            }
            11 -> {
                // Kind 11 runs the given zero-argument function, drops its result and returns
                // Unit.
                val target = target as Function0<*>
                target()
                Unit
            }
            12 -> {
                val target = target as TaskCenterRealPopup
                PopupTaskCenterRealBinding.bind(target.popupImplView)
            }
            13 -> {
                val target = target as TaskCenterTpSlPopup
                PopupTaskCenterTpSlBinding.bind(target.popupImplView)
            }
            14 -> {
                val target = target as BindBankCardActivity
                // Kinds 14 to 17 look up the internal-jump service through TheRouter and open a
                // route string named after the activity, using the activity as context. When the
                // lookup yields null, nothing opens.
                val service = com.therouter.TheRouter.get(IInternalJumpService::class.java)
                service?.openUrl(target, "BindBankCard")
                Unit
            }
            15 -> {
                val target = target as BindCardResultActivity
                val service = com.therouter.TheRouter.get(IInternalJumpService::class.java)
                service?.openUrl(target, "BindCardResult")
                Unit
            }
            16 -> {
                val target = target as MyBankCardsActivity
                val service = com.therouter.TheRouter.get(IInternalJumpService::class.java)
                service?.openUrl(target, "MyBankCards")
                Unit
            }
            17 -> {
                val target = target as KcyAuthCenterActivity
                val service = com.therouter.TheRouter.get(IInternalJumpService::class.java)
                service?.openUrl(target, "KcyAuthCenter")
                Unit
            }
            18 -> {
                val target = target as KycIdRecognitionActivity
                // Kind 18 shows the auto-recognition and uploading containers and hides the error
                // tip on the activity's bound views.
                with(target.mViewBind) {
                    llAutoRecognize.show()
                    llUploading.show()
                    tvErrorTip.setGone()
                }
            }
            19 -> {
                val target = target as KycUploadAddressActivity
                // Kind 19 puts the uploading text, resolved for this activity's language, into the
                // activity's error display.
                target.showError(LanguageUtils.getLocalizedStringForActivity(target, R.string.kyc_upload_id_uploading))
            }
            20 -> {
                val target = target as TradingChartView
                // Kind 20 fires the chart's page-loaded callback if one is set.
                target.onPageLoaded?.invoke()
                Unit
            }
            21 -> {
                val target = target as TurmsMessageListener
                // Kind 21 hands the listener to Turms.handleOnline and returns its result.
                Turms.handleOnline(target)
            }
            22 -> {
                val target = target as TurmsI18nEditText
                // Kinds 22 and 23 return a new weak reference to the view, typed as the i18n
                // interface, so holding it does not keep the view alive.
                WeakReference<TurmsI18nInterface>(target)
            }
            23 -> {
                val target = target as TurmsI18nTextView
                WeakReference<TurmsI18nInterface>(target)
            }
            24 -> {
                val target = target as MessageHolder
                // Kind 24 switches a packages message row to its claimable look. It hides the time
                // group, shows the claim text, and sets the state text and paints it with the
                // static white chat color. Every lookup is null-safe, so a missing id just skips
                // that step.
                target.getViewGroup(com.lib.turms.R.id.llPackagesTime)?.gone()
                target.getTextView(com.lib.turms.R.id.txtPackagesClaim)?.visible()
                target.getTextView(com.lib.turms.R.id.txtPackagesState)?.text = com.lib.turms.R.string.chat_packages_start.string()
                target.getTextView(com.lib.turms.R.id.txtPackagesState)?.setTextColor(
                    target.itemView.context.color(com.lib.turms.R.color.chat_textWhiteStatic))
            }
            25 -> {
                val target = target as Any
                // Kind 25 accepts any target and unregisters it from the event bus.
                EventBusUtil.unregister(target)
            }
            26 -> {
                val target = target as EconomicArticleActivity
                // Kind 26 binds the article activity's content view; the !! throws if
                // getContentView returns null.
                ActivityEconomicArticleBinding.bind(target.getContentView()!!)
            }
            27 -> {
                val target = target as EconomicArticleFragment
                // Kinds 27 and 28 build a new adapter from the fragment's _mActivity and return it
                // without attaching it anywhere.
                EconomicArticleAdapter(target._mActivity)
            }
            28 -> {
                val target = target as EconomicCalendarFindFragment
                EconomicCalendarAdapter(target._mActivity)
            }
            else -> {
                // Every kind not matched above, including negatives, lands here, so target must be
                // an EconomicTradeNewsActivity or the cast throws. Its content view is then bound
                // the same way as in kind 26.
                val target = target as EconomicTradeNewsActivity
                ActivityEconomicTradeNewsBinding.bind((target as BaseActivity).getContentView()!!)
            }
        }
    }
}
