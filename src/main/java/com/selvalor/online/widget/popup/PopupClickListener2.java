/*
 * One shared click listener for many popups, dispatching on type: each case casts target to the
 * class it expects, then dismisses it, forwards the clicked view, fires the popup's callback, or
 * opens follow-up screens. Types 0 to 24 have their own branches, and every other value reaches
 * the default, which treats target as an SLTPPopup. A type and target that do not match fail with
 * ClassCastException at the cast. The largest branches, 21 and 23, read the clicked view's id to
 * choose between explanation popups, navigation, or a red-envelope submit request.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.selvalor.online.mvp.presenter.RedEnvelopePresenter;
import com.selvalor.online.ui.mine.child.RedEnvelopeUseActivity;
import com.selvalor.online.ui.mine.child.RedEnvelopeUseCallback;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import popup.PopupConfig;
import com.selvalor.online.utils.ResourceUtils;
public final class PopupClickListener2
  implements View.OnClickListener
{
  /**
   * Set at construction and never changed; it fixes both the branch onClick takes and the class
   * target must be.
   */
  public final int type;
  /**
   * Held as Object because its class differs per type; for type 20 it is a PhotoPagerAdapter
   * rather than a popup.
   */
  public final Object target;

  /**
   * Arguments come target first, then type; nothing checks that they match, so a wrong pair only
   * fails when a click arrives.
   */
  public PopupClickListener2(Object paramObject, int paramInt)
  {
    type = paramInt;
    target = paramObject;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The default here is not an error fallback but the SLTPPopup branch, so an out-of-range type
    // still casts target.
    switch (type)
    {
    case 0:
      {
        ApplySuccessPopup popup = (ApplySuccessPopup) target;
        // The popup is dismissed before onConfirm runs, and with a null callback the click just
        // closes it; cases 7, 9, 13, 24 and the default keep this order.
        popup.dismiss();
        ApplySuccessPopup.CallBack callBack = popup.getCallBack();
        if (callBack != null) {
          callBack.onConfirm();
        }
        return;
      }
    // Cases 1 to 4, 6, 10, 11, 14 and 16 to 18 only dismiss, and the click carries no result back
    // to any caller.
    case 1:
      ((BottomFrequencyListPopup) target).dismiss();
      return;
    case 2:
      ((BottomListPopup) target).dismiss();
      return;
    case 3:
      ((BottomSubscribeListPopup) target).dismiss();
      return;
    case 4:
      ((CertificateTypeListPopup) target).dismiss();
      return;
    // The clicked view is passed on so ChangeDealPopup decides from the view itself what to do,
    // and this listener does not dismiss it; cases 8 and 22 work the same way.
    case 5:
      ((ChangeDealPopup) target).onButtonClick(paramView);
      return;
    case 6:
      ((ChartSelectIndexPopup) target).dismiss();
      return;
    case 7:
      {
        ClosePendingSuccessPopup popup = (ClosePendingSuccessPopup) target;
        popup.dismiss();
        ClosePendingSuccessPopup.CallBack callBack = popup.callBack;
        if (callBack != null) {
          callBack.onConfirm();
        }
        return;
      }
    case 8:
      ((ClosePositionPopup) target).onViewClick(paramView);
      return;
    case 9:
      {
        CloseoutSuccessPopup popup = (CloseoutSuccessPopup) target;
        popup.dismiss();
        CloseoutSuccessPopup.CallBack callBack = popup.callBack;
        if (callBack != null) {
          callBack.onConfirm();
        }
        return;
      }
    case 10:
      ((CommunityDeletePopup) target).dismiss();
      return;
    case 11:
      ((DemoUseRulePopup) target).dismiss();
      return;
    case 12:
      {
        GuidePostionPopup popup = (GuidePostionPopup) target;
        // Unlike cases 0, 7 and 9, the callback runs before dismiss is called.
        GuidePostionPopup.CallBack callBack = popup.callBack;
        if (callBack != null) {
          callBack.onCallback();
        }
        popup.dismiss();
        return;
      }
    case 13:
      {
        HorizontalDealPostSuccessPopup popup = (HorizontalDealPostSuccessPopup) target;
        popup.dismiss();
        // getOnConfirm returns a Kotlin Function0, invoked after the dismiss; its return value is
        // ignored.
        Function0 confirmCallback = popup.getOnConfirm();
        if (confirmCallback != null) {
          confirmCallback.invoke();
        }
        return;
      }
    case 14:
      ((IdentifyWaitWithdrawPopup) target).dismiss();
      return;
    case 15:
      // Whether and how the popup closes is left to the static IsUgcPopup.dismissIfAgreed, which
      // receives the popup.
      IsUgcPopup.dismissIfAgreed((IsUgcPopup) target);
      return;
    case 16:
      ((LiveHistoryHorizontalPopup) target).dismiss();
      return;
    case 17:
      ((LiveHistoryPopup) target).dismiss();
      return;
    case 18:
      ((MineMsgPopup) target).dismiss();
      return;
    case 19:
      {
        NoviceTutorial5Popup popup = (NoviceTutorial5Popup) target;
        // The analytics event is logged first and even when mCallBack is null; onNext then runs
        // before the popup is dismissed.
        AnalyticsEvents.logDemoGuideEnd();
        NoviceTutorial5Popup.CallBack mCallBack = popup.mCallBack;
        if (mCallBack != null) {
          mCallBack.onNext();
        }
        popup.dismiss();
        return;
      }
    // target is the photo pager adapter; its owner field is cast to PhotoBrowserPopup and that
    // popup is dismissed.
    case 20:
      ((PhotoBrowserPopup) ((PhotoPagerAdapter) target).owner).dismiss();
      return;
    case 21:
      {
        // Each balance item shows an explanation popup; the title depends on real or demo account
        PositionBalancePopup popup = (PositionBalancePopup) target;
        // The explanation popups are created with the balance popup's context, not the clicked
        // view's.
        Context localContext = popup.context;
        // For balance, equity, margin and free margin, a text id and an icon id share one branch;
        // risk and recharge match only their stv_ ids, and any other id does nothing. In the four
        // metric branches the title depends on SymbolCache, checked real socket first and then
        // demo, and if neither reports true no popup appears.
        int i = paramView.getId();
        if ((i != R.id.stv_balance) && (i != R.id.iv_balance))
        {
          if ((i != R.id.stv_equity) && (i != R.id.iv_equity))
          {
            if ((i != R.id.stv_margin) && (i != R.id.iv_margin))
            {
              if ((i != R.id.stv_free_margin) && (i != R.id.iv_free_margin))
              {
                // The risk explanation is the same whether the account is real or demo.
                if (i == R.id.stv_risk)
                {
                  // Every explanation branch builds this same PopupConfig by hand, nine copies in
                  // all, so a change in popup behaviour must be repeated in each: dismiss on back
                  // press or outside touch, drag enabled, no destroy on dismiss, no anchor or
                  // watch view and no forced soft input.
                  PopupConfig config = new PopupConfig();
                  Boolean enabled = Boolean.TRUE;
                  config.isDismissOnBackPressed = enabled;
                  config.isDismissOnTouchOutside = enabled;
                  config.autoDismiss = enabled;
                  Boolean disabled = Boolean.FALSE;
                  config.atView = null;
                  config.watchView = null;
                  config.autoOpenSoftInput = disabled;
                  config.isMoveUpToKeyboard = enabled;
                  config.popupPosition = null;
                  config.shadowBgColor = Integer.MIN_VALUE;
                  config.isDestroyOnDismiss = false;
                  config.enableDrag = true;
                  config.isThreeDrag = false;
                  config.isDarkTheme = false;
                  config.isClickThrough = false;
                  BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.risk),
                      ResourceUtils.getString(R.string.deal_risk_msg), false);
                  // The config is assigned to popupInfo before show(), so the new MineMsgPopup is
                  // shown with these settings.
                  msgPopup.popupInfo = config;
                  msgPopup.show();
                }
                else if (i == R.id.stv_recharge)
                {
                  // Recharge is the only id in this case that also dismisses the balance popup,
                  // after opening the recharge screen and logging the payment_top_sheet_click
                  // event.
                  InternalJumpHelper.openRecharge(localContext);
                  AnalyticsEvents.logEvent(AnalyticsEvents.getInstance(), "payment_top_sheet_click");
                  popup.dismiss();
                }
              }
              else if (SymbolCache.isRealSocket())
              {
                // Free margin on a real account is the only call here that passes true as
                // MineMsgPopup's fourth argument; the demo branch below passes false with the same
                // mine_msg message.
                PopupConfig config = new PopupConfig();
                Boolean enabled = Boolean.TRUE;
                config.isDismissOnBackPressed = enabled;
                config.isDismissOnTouchOutside = enabled;
                config.autoDismiss = enabled;
                Boolean disabled = Boolean.FALSE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = disabled;
                config.isMoveUpToKeyboard = enabled;
                config.popupPosition = null;
                config.shadowBgColor = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.enableDrag = true;
                config.isThreeDrag = false;
                config.isDarkTheme = false;
                config.isClickThrough = false;
                BasePopupView msgPopup = new MineMsgPopup(localContext,
                    ResourceUtils.getString(R.string.position_balance_usd), ResourceUtils.getString(R.string.mine_msg), true);
                msgPopup.popupInfo = config;
                msgPopup.show();
              }
              else if (SymbolCache.isDemoSocket())
              {
                PopupConfig config = new PopupConfig();
                Boolean enabled = Boolean.TRUE;
                config.isDismissOnBackPressed = enabled;
                config.isDismissOnTouchOutside = enabled;
                config.autoDismiss = enabled;
                Boolean disabled = Boolean.FALSE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = disabled;
                config.isMoveUpToKeyboard = enabled;
                config.popupPosition = null;
                config.shadowBgColor = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.enableDrag = true;
                config.isThreeDrag = false;
                config.isDarkTheme = false;
                config.isClickThrough = false;
                BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.usable_gold),
                    ResourceUtils.getString(R.string.mine_msg), false);
                msgPopup.popupInfo = config;
                msgPopup.show();
              }
            }
            else if (SymbolCache.isRealSocket())
            {
              // Margin branch: a real account gets the position_freeze title and a demo account
              // the gold_freeze title, both over position_freeze_popup.
              PopupConfig config = new PopupConfig();
              Boolean enabled = Boolean.TRUE;
              config.isDismissOnBackPressed = enabled;
              config.isDismissOnTouchOutside = enabled;
              config.autoDismiss = enabled;
              Boolean disabled = Boolean.FALSE;
              config.atView = null;
              config.watchView = null;
              config.autoOpenSoftInput = disabled;
              config.isMoveUpToKeyboard = enabled;
              config.popupPosition = null;
              config.shadowBgColor = Integer.MIN_VALUE;
              config.isDestroyOnDismiss = false;
              config.enableDrag = true;
              config.isThreeDrag = false;
              config.isDarkTheme = false;
              config.isClickThrough = false;
              BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.position_freeze),
                  ResourceUtils.getString(R.string.position_freeze_popup), false);
              msgPopup.popupInfo = config;
              msgPopup.show();
            }
            else if (SymbolCache.isDemoSocket())
            {
              PopupConfig config = new PopupConfig();
              Boolean enabled = Boolean.TRUE;
              config.isDismissOnBackPressed = enabled;
              config.isDismissOnTouchOutside = enabled;
              config.autoDismiss = enabled;
              Boolean disabled = Boolean.FALSE;
              config.atView = null;
              config.watchView = null;
              config.autoOpenSoftInput = disabled;
              config.isMoveUpToKeyboard = enabled;
              config.popupPosition = null;
              config.shadowBgColor = Integer.MIN_VALUE;
              config.isDestroyOnDismiss = false;
              config.enableDrag = true;
              config.isThreeDrag = false;
              config.isDarkTheme = false;
              config.isClickThrough = false;
              BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.gold_freeze),
                  ResourceUtils.getString(R.string.position_freeze_popup), false);
              msgPopup.popupInfo = config;
              msgPopup.show();
            }
          }
          else if (SymbolCache.isRealSocket())
          {
            // Equity branch: position_asset or gold_total title over the shared
            // position_asset_popup message.
            PopupConfig config = new PopupConfig();
            Boolean enabled = Boolean.TRUE;
            config.isDismissOnBackPressed = enabled;
            config.isDismissOnTouchOutside = enabled;
            config.autoDismiss = enabled;
            Boolean disabled = Boolean.FALSE;
            config.atView = null;
            config.watchView = null;
            config.autoOpenSoftInput = disabled;
            config.isMoveUpToKeyboard = enabled;
            config.popupPosition = null;
            config.shadowBgColor = Integer.MIN_VALUE;
            config.isDestroyOnDismiss = false;
            config.enableDrag = true;
            config.isThreeDrag = false;
            config.isDarkTheme = false;
            config.isClickThrough = false;
            BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.position_asset),
                ResourceUtils.getString(R.string.position_asset_popup), false);
            msgPopup.popupInfo = config;
            msgPopup.show();
          }
          else if (SymbolCache.isDemoSocket())
          {
            PopupConfig config = new PopupConfig();
            Boolean enabled = Boolean.TRUE;
            config.isDismissOnBackPressed = enabled;
            config.isDismissOnTouchOutside = enabled;
            config.autoDismiss = enabled;
            Boolean disabled = Boolean.FALSE;
            config.atView = null;
            config.watchView = null;
            config.autoOpenSoftInput = disabled;
            config.isMoveUpToKeyboard = enabled;
            config.popupPosition = null;
            config.shadowBgColor = Integer.MIN_VALUE;
            config.isDestroyOnDismiss = false;
            config.enableDrag = true;
            config.isThreeDrag = false;
            config.isDarkTheme = false;
            config.isClickThrough = false;
            BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.gold_total),
                ResourceUtils.getString(R.string.position_asset_popup), false);
            msgPopup.popupInfo = config;
            msgPopup.show();
          }
        }
        else if (SymbolCache.isRealSocket())
        {
          // Balance branch: account_balance or simulate_gold title over account_balance_popup.
          PopupConfig config = new PopupConfig();
          Boolean enabled = Boolean.TRUE;
          config.isDismissOnBackPressed = enabled;
          config.isDismissOnTouchOutside = enabled;
          config.autoDismiss = enabled;
          Boolean disabled = Boolean.FALSE;
          config.atView = null;
          config.watchView = null;
          config.autoOpenSoftInput = disabled;
          config.isMoveUpToKeyboard = enabled;
          config.popupPosition = null;
          config.shadowBgColor = Integer.MIN_VALUE;
          config.isDestroyOnDismiss = false;
          config.enableDrag = true;
          config.isThreeDrag = false;
          config.isDarkTheme = false;
          config.isClickThrough = false;
          BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.account_balance),
              ResourceUtils.getString(R.string.account_balance_popup), false);
          msgPopup.popupInfo = config;
          msgPopup.show();
        }
        else if (SymbolCache.isDemoSocket())
        {
          PopupConfig config = new PopupConfig();
          Boolean enabled = Boolean.TRUE;
          config.isDismissOnBackPressed = enabled;
          config.isDismissOnTouchOutside = enabled;
          config.autoDismiss = enabled;
          Boolean disabled = Boolean.FALSE;
          config.atView = null;
          config.watchView = null;
          config.autoOpenSoftInput = disabled;
          config.isMoveUpToKeyboard = enabled;
          config.popupPosition = null;
          config.shadowBgColor = Integer.MIN_VALUE;
          config.isDestroyOnDismiss = false;
          config.enableDrag = true;
          config.isThreeDrag = false;
          config.isDarkTheme = false;
          config.isClickThrough = false;
          BasePopupView msgPopup = new MineMsgPopup(localContext, ResourceUtils.getString(R.string.simulate_gold),
              ResourceUtils.getString(R.string.account_balance_popup), false);
          msgPopup.popupInfo = config;
          msgPopup.show();
        }
        // Whichever branch ran, the balance popup stays open except after recharge.
        return;
      }
    case 22:
      ((RedEnvelopeMoneyPopup) target).handleClick(paramView);
      return;
    case 23:
      {
        RedEnvelopeUsePopup popup = (RedEnvelopeUsePopup) target;
        // callBack is read once up front; when it is null, confirm only dismisses and the more
        // links do nothing.
        RedEnvelopeUseCallback localRedEnvelopeUseCallback = popup.callBack;
        // Branches on the clicked view: the cancel id, the confirm id, or either more id.
        int j = paramView.getId();
        if (j == R.id.tv_popup_red_envelope_use_chanel)
        {
          // Cancel only closes the popup.
          popup.dismiss();
        }
        else if (j == R.id.tv_popup_red_envelope_use_confirm)
        {
          // Dismissal comes first, so the popup closes even when the submit below is skipped.
          popup.dismiss();
          if (localRedEnvelopeUseCallback != null)
          {
            Long ticket = popup.ticket;
            UserBean localUserBean = UserHelper.getCurrentUser();
            BaseMvpFragment fragment = localRedEnvelopeUseCallback.fragment;
            // The request is sent only when the fragment has a presenter, a current user exists
            // and UserHelper reports a login; otherwise nothing is submitted.
            if ((fragment.mPresenter != null) && (localUserBean != null) && (UserHelper.isLoggedIn()))
            {
              // mPresenter is cast to RedEnvelopePresenter, so the callback's fragment must use
              // that presenter.
              RedEnvelopeSubmitRequestBean localRedEnvelopeSubmitRequestBean = new RedEnvelopeSubmitRequestBean();
              // The request pairs the list entry's id with the popup's ticket, whereas the more
              // branch takes its ticket from orderBean.
              localRedEnvelopeSubmitRequestBean.setId(localRedEnvelopeUseCallback.listBean.getId());
              localRedEnvelopeSubmitRequestBean.setTicket(ticket);
              ((RedEnvelopePresenter) fragment.mPresenter).submitRedEnvelope(localRedEnvelopeSubmitRequestBean);
            }
          }
        }
        else if (((j == R.id.tv_more) || (j == R.id.iv_more)) && (localRedEnvelopeUseCallback != null))
        {
          // The more links open RedEnvelopeUseActivity without dismissing this popup, passing the
          // list entry under red_envelope_list and orderBean's ticket under red_envelope_ticket.
          Bundle bundle = new Bundle();
          bundle.putParcelable("red_envelope_list", localRedEnvelopeUseCallback.listBean);
          bundle.putLong("red_envelope_ticket", localRedEnvelopeUseCallback.orderBean.getTicket());
          localRedEnvelopeUseCallback.fragment.startActivity(RedEnvelopeUseActivity.class, bundle);
        }
        return;
      }
    case 24:
      {
        RenewedSuccessPopup popup = (RenewedSuccessPopup) target;
        // Same dismiss-then-callback order as case 0, but the callback method here is onKnow.
        popup.dismiss();
        RenewedSuccessPopup.CallBack callBack = popup.callBack;
        if (callBack != null) {
          callBack.onKnow();
        }
        return;
      }
    default:
      {
        // slSelectedPrice and tpSelectedPrice are read after d(), so they hold whatever the popup has at that
        // point.
        SLTPPopup popup = (SLTPPopup) target;
        // Reached by type 25 and any other value outside 0 to 24; dismissal runs before the
        // listener, which receives the SL price first and the TP price second.
        popup.dismiss();
        Function2 confirmListener = popup.getOnConfirm();
        if (confirmListener != null) {
          confirmListener.invoke(popup.getSlSelectedPrice(), popup.getTpSelectedPrice());
        }
        return;
      }
    }
  }
}
