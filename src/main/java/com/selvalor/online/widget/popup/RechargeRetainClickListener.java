/*
 * Dispatches clicks from a RechargeRetainPopup: action 0 calls the callback's recharge method and
 * any other value calls cancel, and each is followed by dismissing the popup.
 */
package com.selvalor.online.widget.popup;

public final class RechargeRetainClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final RechargeRetainPopup popup;

   public RechargeRetainClickListener(RechargeRetainPopup rechargeRetainPopup, int action) {
      this.action = action;
      this.popup = rechargeRetainPopup;
   }

   @Override
   public final void onClick(android.view.View view) {
      switch (this.action) {
         case 0: {
            RechargeRetainPopup popup = this.popup;
            // The callback is fetched through its getter at click time, so one set after
            // construction is still used, and if it is null the popup is only dismissed.
            RechargeRetainPopup.CallBack callBack = popup.getCallBack();
            if (callBack != null) {
               callBack.onRecharge();
            }
            popup.dismiss();
            return;
         }
         default: {
            RechargeRetainPopup popup = this.popup;
            RechargeRetainPopup.CallBack callBack = popup.getCallBack();
            if (callBack != null) {
               callBack.cancel();
            }
            popup.dismiss();
            return;
         }
      }
   }
}
