/*
 * Click listener shared by a date popup's buttons: type 0 dismisses the popup, and any other type
 * passes it to BottomDatePopup.onConfirmClick.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class BottomDatePopupClickListener
  implements View.OnClickListener
{
  public final int type;
  public final BottomDatePopup popup;

  public BottomDatePopupClickListener(BottomDatePopup paramBottomDatePopup, int paramInt)
  {
    type = paramInt;
    popup = paramBottomDatePopup;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (type)
    {
    case 0:
      popup.dismiss();
      return;
    // Every nonzero type lands here, negative values included.
    default:
      BottomDatePopup.onConfirmClick(popup);
      return;
    }
  }
}
