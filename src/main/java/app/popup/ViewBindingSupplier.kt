/*
 * Packs many small deferred actions into one function type. Each instance holds a target object
 * and a case number, and invoking it casts the target to the type that case expects and runs that
 * case's action. Most cases bind a generated view binding to a popup's popupImplView and return
 * it; others stop work, hide a view, build an animator, post an event or delegate to a static
 * helper. Nothing is cached, so every invoke repeats the work, and a case number that doesn't
 * match the target's type makes the cast throw ClassCastException.
 */
package app.popup

import android.animation.ValueAnimator

import com.selvalor.online.databinding.PopupGarvaLorDeleteBinding
import com.selvalor.online.databinding.PopupInviteOrderListFilterBinding
import com.selvalor.online.databinding.PopupInviteStepGuideBinding
import com.selvalor.online.databinding.PopupLiveChatBinding
import com.selvalor.online.databinding.PopupPro1Binding
import com.selvalor.online.databinding.PopupPro2Binding
import com.selvalor.online.databinding.PopupPro3Binding
import com.selvalor.online.databinding.PopupSingleBaseBinding
import com.selvalor.online.databinding.PopupStateBaseBinding
import com.selvalor.online.databinding.PopupSymbolBottomBinding
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.home.child.invitation.view.HomeFriendInvitationView
import com.selvalor.online.ui.live.liveChat.popup.LiveChatPopup
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingMoreActivity
import com.selvalor.online.ui.mine.garvaLor.popup.GarvaLorDeletePopup
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListActivity
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListDatePickerActivity
import com.selvalor.online.ui.mine.invite.dialog.InviteOrderListFilterPopup
import com.selvalor.online.ui.mine.invite.dialog.InviteStepGuidePopup
import com.selvalor.online.widget.animation.InputErrorAmin
import com.selvalor.online.widget.popup.base.SingleBasePopup
import com.selvalor.online.widget.popup.base.StateBasePopup
import com.selvalor.online.widget.popup.pro.Pro1Popup
import com.selvalor.online.widget.popup.pro.Pro2Popup
import com.selvalor.online.widget.popup.pro.Pro3Popup
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.databinding.PopupCommonLoadingBinding
import com.meltelor.library_base.popup.BDLoadingPopup
import com.meltelor.module_security.databinding.PopupBankListBinding
import com.meltelor.module_security.databinding.PopupCheckEditBcInfoBinding
import com.meltelor.module_security.databinding.PopupIdentityInfoResultBinding
import com.meltelor.module_security.databinding.PopupPreviewIdExampleBinding
import com.meltelor.module_security.databinding.PopupPreviewIdPhotoBinding
import com.meltelor.module_security.databinding.PopupSelectIdPhotoWaysBinding
import com.meltelor.module_security.popup.BankListPopup
import com.meltelor.module_security.popup.CheckEditBcInfoPopup
import com.meltelor.module_security.popup.CheckIDPhotoResultPopup
import com.meltelor.module_security.popup.PreviewIDExamplePopup
import com.meltelor.module_security.popup.PreviewIDPhotoPopup
import com.meltelor.module_security.popup.SelectIDPhotoWaysPopup
import com.google.android.material.motion.b_2
import com.lib.turms.ui.partUserDetail.popup.ChatroomUserDetailPopup

import app.analytics.NamedValue
import app.events.EventBusUtils
import app.ui.VolumeRepeater

import im.turms.client.driver.TurmsDriver
import im.turms.client.service.UserService

import kotlin.time.AbstractLongTimeSource

import app.util.view.ViewExtensions

/** Runs one of several deferred actions on [target], chosen by [caseId]. */
class ViewBindingSupplier(private val target: Any, private val caseId: Int) :
    () -> Any? {
  /**
   * The return type depends on the case: a binding, a ValueAnimator, Unit, or whatever the
   * delegated call returns, so a caller must cast to what its own case yields. For example, caseId
   * 11 with a Pro1Popup target returns a new PopupPro1Binding over that popup's popupImplView.
   */
  override fun invoke(): Any? {
    // Any caseId outside 0 through 28, negatives included, falls to the else branch, which expects
    // an InviteStepGuidePopup.
    return when (this.caseId) {
      0 -> ChatroomUserDetailPopup.closePopup(target as ChatroomUserDetailPopup)
      1 -> {
        // Stops the repeater in two steps: cancels its job, then removes every pending callback
        // and message from its handler, since a null token matches all of them. The branch yields
        // Unit.
        target as VolumeRepeater
        target.job.cancel()
        target.handler.removeCallbacksAndMessages(null)
      }
      // Delegates to the activity's static bindingOf and returns its result unchanged.
      2 -> GarvaLorSettingMoreActivity.bindingOf(target as GarvaLorSettingMoreActivity)
      3 -> {
        target as InputErrorAmin
        // Builds an animator running from 0 to 4.0 (2 * 2.0f) over 500 ms, with an update listener
        // made from the target and the number 3; apply returns the animator itself, and nothing
        // here starts it, so the caller must.
        ValueAnimator.ofFloat(0f, 2 * 2.0f).setDuration(500L).apply {
          addUpdateListener(
            b_2(
              target,
              3,
            )
          )
        }
      }
      4 -> {
        val default = HomeFriendInvitationView.DEFAULT_VALUE
        target as HomeFriendInvitationView
        // Hides the invitation view; the explicit Unit makes the branch yield Unit whatever gone
        // returns.
        ViewExtensions.gone(target)
        Unit
      }
      5 -> {
        val default = SingleBasePopup.NO_VALUE
        // This and the other bind branches create a fresh binding over popupImplView on each
        // invoke; bind throws if that view lacks the layout's required ids.
        PopupSingleBaseBinding.bind((target as SingleBasePopup).popupImplView)
      }
      6 -> {
        val default = StateBasePopup.NO_VALUE
        PopupStateBaseBinding.bind((target as StateBasePopup).popupImplView)
      }
      // Cases 7, 8 and 14 hand the target to a static member of its own class and return that
      // call's result.
      7 -> TurmsDriver.a(target as TurmsDriver)
      8 -> UserService.c(target as UserService)
      9 -> {
        val default = LiveChatPopup.DEFAULT_TYPE
        PopupLiveChatBinding.bind((target as LiveChatPopup).popupImplView)
      }
      10 -> {
        val default = GarvaLorDeletePopup.DEFAULT_VALUE
        PopupGarvaLorDeleteBinding.bind((target as GarvaLorDeletePopup).popupImplView)
      }
      11 -> {
        val default = Pro1Popup.DEFAULT_VALUE
        PopupPro1Binding.bind((target as Pro1Popup).popupImplView)
      }
      12 -> {
        val default = Pro2Popup.DEFAULT_VALUE
        PopupPro2Binding.bind((target as Pro2Popup).popupImplView)
      }
      13 -> {
        val default = Pro3Popup.DEFAULT_VALUE
        PopupPro3Binding.bind((target as Pro3Popup).popupImplView)
      }
      14 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
      15 -> {
        // Posts the symbol item on the event bus under the key "event_symbol_bottom", then yields
        // Unit.
        EventBusUtils.post(
          NamedValue(
            "event_symbol_bottom",
            target as VarietiesBean.SymbolListBean
          )
        )
        Unit
      }

      // Both invite activities supply their binding through a static bindView that takes the
      // activity.
      16 -> InviteOrderListActivity.bindView(target as InviteOrderListActivity)
      17 -> InviteOrderListDatePickerActivity.bindView(target as InviteOrderListDatePickerActivity)
      18 -> {
        val default = BankListPopup.DEFAULT_VALUE
        PopupBankListBinding.bind((target as BankListPopup).popupImplView)
      }
      19 -> {
        val default = CheckEditBcInfoPopup.DEFAULT_VALUE
        PopupCheckEditBcInfoBinding.bind((target as CheckEditBcInfoPopup).popupImplView)
      }
      20 -> {
        val default = CheckIDPhotoResultPopup.DEFAULT_VALUE
        PopupIdentityInfoResultBinding.bind((target as CheckIDPhotoResultPopup).popupImplView)
      }
      21 -> {
        val default = PreviewIDExamplePopup.DEFAULT_VALUE
        PopupPreviewIdExampleBinding.bind((target as PreviewIDExamplePopup).popupImplView)
      }
      22 -> {
        val default = PreviewIDPhotoPopup.DEFAULT_VALUE
        PopupPreviewIdPhotoBinding.bind((target as PreviewIDPhotoPopup).popupImplView)
      }
      23 -> {
        val default = SelectIDPhotoWaysPopup.DEFAULT_VALUE
        PopupSelectIdPhotoWaysBinding.bind((target as SelectIDPhotoWaysPopup).popupImplView)
      }
      24 -> {
        val default = SymbolBottomPopup.selectedSymbols
        PopupSymbolBottomBinding.bind((target as SymbolBottomPopup).popupImplView)
      }
      // Returns whatever parseExtraInfo produces for this item.
      25 -> LiveDanmakuBean.parseExtraInfo(target as LiveDanmakuBean)
      26 -> {
        val default1 = BDLoadingPopup.defaultInt
        PopupCommonLoadingBinding.bind((target as BDLoadingPopup).popupImplView)
      }
      // Runs the fragment's static initLazyValue and returns its result.
      27 -> PrileVexFragment.initLazyValue((target as PrileVexFragment))
      28 -> {
        val default = InviteOrderListFilterPopup.DEFAULT_FLAG
        PopupInviteOrderListFilterBinding.bind((target as InviteOrderListFilterPopup).popupImplView)
      }
      else -> {
        val default = InviteStepGuidePopup.DEFAULT_FLAG
        PopupInviteStepGuideBinding.bind((target as InviteStepGuidePopup).popupImplView)
      }
    }
  }
}
