/*
 * Runs one of three popup tasks against a LifecycleOwner that must be the popup class matching the
 * type code given at construction. Type 0 notifies an ActivationSuccessPopup's listener and
 * dismisses it. Type 1 ends a BusinessPopup's loading dialog, shows an order-timeout popup that
 * back press and outside touch cannot close, and cancels the pending timeout task. Any other type
 * hides a ChangeDealPopup's loading view and shows a single-message timeout notice. Both branches
 * that show a popup build a new PopupConfig field by field and attach it before calling show.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.selvalor.online.R;
import com.selvalor.online.widget.dialog.DealSuccessPopup;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;
import com.selvalor.online.utils.ResourceUtils;
public final class PopupTaskRunnable implements java.lang.Runnable {
   public final int type;
   public final LifecycleOwner owner;

   public PopupTaskRunnable(LifecycleOwner lifecycleOwner, int type) {
      this.type = type;
      this.owner = lifecycleOwner;
   }

   @Override
   public final void run() {
      // The owner is cast according to type, so pairing a type with the wrong owner class throws
      // ClassCastException when the task runs.
      switch (this.type) {
         case 0: {
            ActivationSuccessPopup popup = (ActivationSuccessPopup) this.owner;
            // listener is called without a null check, so it must be set before this runs.
            popup.listener.onActivated();
            popup.dismiss();
            return;
         }
         case 1: {
            BusinessPopup popup = (BusinessPopup) this.owner;
            DealSuccessPopup loadingDialog = popup.dealDialog;
            if (loadingDialog != null) {
               loadingDialog.dismissDialog();
            }
            // the timeout popup cannot be dismissed by back press or outside touch
            PopupConfig config = new PopupConfig();
            config.autoDismiss = Boolean.TRUE;
            config.atView = null;
            config.touchPoint = null;
            config.hasBlurBg = Boolean.FALSE;
            config.hasShadowBg = Boolean.TRUE;
            config.xPopupCallback = null;
            config.shadowBgColor = Integer.MIN_VALUE;
            config.isCenterHorizontal = false;
            config.enableDrag = true;
            config.isLightStatusBar = false;
            config.isLightNavigationBar = false;
            config.keepScreenOn = false;
            config.isDismissOnBackPressed = Boolean.FALSE;
            config.isDismissOnTouchOutside = Boolean.FALSE;
            BasePopupView timeoutPopup = new OpenOrderTimeoutPopup(popup.getContext(), new BusinessPopupRefreshListener(popup));
            // The config is attached before show is called, so the popup is shown with these
            // settings.
            timeoutPopup.popupInfo = config;
            timeoutPopup.show();
            // Any callbacks still queued on the handler for the stored timeoutTask are removed,
            // and a null handler or task skips this step.
            Handler handler = popup.timeoutHandler;
            if (handler != null) {
               PopupTaskRunnable timeoutRunnable = popup.timeoutTask;
               if (timeoutRunnable != null) {
                  handler.removeCallbacks(timeoutRunnable);
               }
            }
            return;
         }
         // Every type other than 0 and 1 lands here.
         default: {
            ChangeDealPopup popup = (ChangeDealPopup) this.owner;
            popup.hideLoadingView();
            Context context = popup.context;
            PopupConfig config = new PopupConfig();
            config.isDismissOnBackPressed = Boolean.TRUE;
            config.isDismissOnTouchOutside = Boolean.TRUE;
            config.autoDismiss = Boolean.TRUE;
            config.atView = null;
            config.touchPoint = null;
            config.hasBlurBg = Boolean.FALSE;
            config.hasShadowBg = Boolean.TRUE;
            config.xPopupCallback = null;
            config.shadowBgColor = Integer.MIN_VALUE;
            config.isCenterHorizontal = false;
            config.enableDrag = true;
            config.isLightStatusBar = false;
            config.isLightNavigationBar = false;
            config.keepScreenOn = false;
            // Unlike type 1, this notice lets back press and outside touch close it.
            BasePopupView timeoutPopup = new SinglePopup(context, ResourceUtils.getString(R.string.deal_modify_sl_tp_timeout));
            timeoutPopup.popupInfo = config;
            timeoutPopup.show();
            return;
         }
      }
   }
}
