/*
 * Click listener for ShareOrderDetailsPopup buttons, routing by type: 0 to the static
 * onShareClick, 1 to onSaveClick, and any other value dismisses the popup.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class ShareOrderDetailsClickListener
  implements View.OnClickListener
{
  public final int type;
  public final ShareOrderDetailsPopup popup;

  public ShareOrderDetailsClickListener(ShareOrderDetailsPopup paramShareOrderDetailsPopup, int paramInt)
  {
    type = paramInt;
    popup = paramShareOrderDetailsPopup;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (type)
    {
    case 0:
      ShareOrderDetailsPopup.onShareClick(popup);
      return;
    case 1:
      ShareOrderDetailsPopup.onSaveClick(popup);
      return;
    // Any type above 1, or negative, dismisses.
    default:
      popup.dismiss();
      return;
    }
  }
}
