package com.selvalor.online.widget.popup;

public final class SLTPClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final SLTPPopup popup;
   public final int index;
   public final double price;

   /**
    * Action 0 updates the stop-loss selection; any other value updates take profit.
    */
   public SLTPClickListener(SLTPPopup sLTPPopup, int index, double price, int action) {
      this.action = action;
      this.popup = sLTPPopup;
      this.index = index;
      this.price = price;
   }

   @Override
   public final void onClick(android.view.View view) {
      switch (this.action) {
         case 0: {
            // stop loss option selected
            SLTPPopup popup = this.popup;
            popup.setSlSelection(this.index);
            // The refresh runs after the index changes but before the price does, so during it
            // slSelectedPrice still holds the previous price.
            popup.buildSlViews(false);
            popup.setSlSelectedPrice(this.price);
            return;
         }
         default: {
            // take profit option selected
            SLTPPopup popup = this.popup;
            popup.setTpSelection(this.index);
            // As above, tpSelectedPrice is updated only after the refresh.
            popup.buildTpViews(false);
            popup.setTpSelectedPrice(this.price);
            return;
         }
      }
   }
}
