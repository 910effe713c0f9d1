/*
 * Maps clicks in a ShareChartPopup by action code: 0 triggers sharing, 1 saves the image through a
 * static helper given the popup, and any other value dismisses.
 */
package com.selvalor.online.widget.popup;

public final class ShareChartClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final ShareChartPopup popup;

   public ShareChartClickListener(ShareChartPopup shareChartPopup, int action) {
      this.action = action;
      this.popup = shareChartPopup;
   }

   @Override
   public final void onClick(android.view.View view) {
      switch (this.action) {
         case 0:
            this.popup.notifyShare();
            return;
         case 1:
            ShareChartPopup.saveImage(this.popup);
            return;
         default:
            this.popup.dismiss();
            return;
      }
   }
}
