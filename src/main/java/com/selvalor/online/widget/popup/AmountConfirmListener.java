/*
 * Adapts a two-argument function for an AmountPopup: it dismisses the popup, then passes the
 * chosen amount to the popup's item click listener if one is set.
 */
package com.selvalor.online.widget.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountConfirmListener implements Function2 {
   public final AmountPopup popup;

   public AmountConfirmListener(AmountPopup amountPopup) {
      this.popup = amountPopup;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object amount, java.lang.Object index) {
      // The first argument must be a String or the cast throws, and the index argument is ignored.
      String selectedAmount = (String) amount;
      AmountPopup popup = this.popup;
      popup.dismiss();
      Function1 onAmountSelected = popup.getOnItemClickListener();
      if (onAmountSelected != null) {
         onAmountSelected.invoke(selectedAmount);
      }
      return Unit.INSTANCE;
   }
}
