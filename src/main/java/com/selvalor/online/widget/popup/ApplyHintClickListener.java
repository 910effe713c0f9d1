/*
 * Handles clicks for an ApplyHintPopup, with the action code fixed at construction choosing the
 * behavior. Action 0 only dismisses, while any other value dismisses and then calls the popup's
 * confirm callback if one is present.
 */
package com.selvalor.online.widget.popup;

public final class ApplyHintClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final ApplyHintPopup popup;

   public ApplyHintClickListener(ApplyHintPopup applyHintPopup, int action) {
      this.action = action;
      this.popup = applyHintPopup;
   }

   @Override
   public final void onClick(android.view.View view) {
      switch (this.action) {
         case 0:
            this.popup.dismiss();
            return;
         default: {
            ApplyHintPopup popup = this.popup;
            popup.dismiss();
            ApplyHintPopup.CallBack callBack = popup.getCallBack();
            if (callBack != null) {
               callBack.onConfirm();
            }
            return;
         }
      }
   }
}
