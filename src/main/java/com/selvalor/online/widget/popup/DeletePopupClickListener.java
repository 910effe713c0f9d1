/*
 * Click listener for a DeletePopup: type 0 only dismisses it, while any other type dismisses it
 * and then calls its callBack's onConfirm.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class DeletePopupClickListener
  implements View.OnClickListener
{
  public final int type;
  public final DeletePopup popup;

  public DeletePopupClickListener(DeletePopup paramDeletePopup, int paramInt)
  {
    type = paramInt;
    popup = paramDeletePopup;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (type)
    {
    case 0:
      popup.dismiss();
      return;
    default:
      {
        popup.dismiss();
        DeletePopup.CallBack callBack = popup.callBack;
        // With a null callBack the popup is still closed.
        if (callBack != null) {
          callBack.onConfirm();
        }
        return;
      }
    }
  }
}
