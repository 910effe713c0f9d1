/*
 * Routes clicks from a CommunityReplyPopup to its callback, with the action code given at
 * construction picking the operation: 0 deletes, 1 complains, 2 copies and anything else replies.
 */
package com.selvalor.online.widget.popup;

public final class CommunityReplyClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final CommunityReplyPopup popup;

   public CommunityReplyClickListener(CommunityReplyPopup communityReplyPopup, int action) {
      this.action = action;
      this.popup = communityReplyPopup;
   }

   @Override
   public final void onClick(android.view.View view) {
      // Every branch reads the callback field at click time and calls it before dismiss is
      // requested, and a null callback still leads to dismissal.
      switch (this.action) {
         case 0: {
            CommunityReplyPopup popup = this.popup;
            CommunityReplyPopup.CallBack callBack = popup.callBack;
            if (callBack != null) {
               callBack.delete();
            }
            popup.dismiss();
            return;
         }
         case 1: {
            CommunityReplyPopup popup = this.popup;
            CommunityReplyPopup.CallBack callBack = popup.callBack;
            if (callBack != null) {
               callBack.onComplaint();
            }
            popup.dismiss();
            return;
         }
         case 2: {
            CommunityReplyPopup popup = this.popup;
            CommunityReplyPopup.CallBack callBack = popup.callBack;
            if (callBack != null) {
               callBack.copy();
            }
            popup.dismiss();
            return;
         }
         // Any action outside 0 to 2, negatives included, falls here and triggers a reply.
         default: {
            CommunityReplyPopup popup = this.popup;
            CommunityReplyPopup.CallBack callBack = popup.callBack;
            if (callBack != null) {
               callBack.onReply();
            }
            popup.dismiss();
            return;
         }
      }
   }
}
