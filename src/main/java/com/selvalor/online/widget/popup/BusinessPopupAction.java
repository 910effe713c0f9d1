/*
 * Kotlin Function0 action bound to a BusinessPopup: type 0 opens the recharge screen from the
 * popup's dealChartActivity, and any other type builds and shows a new RetrieveGoldHelper for it;
 * both return Unit.INSTANCE.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.RetrieveGoldHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessPopupAction
  implements Function0
{
  public final int type;
  public final BusinessPopup popup;

  public BusinessPopupAction(BusinessPopup paramBusinessPopup, int paramInt)
  {
    type = paramInt;
    popup = paramBusinessPopup;
  }
  
  @Override
  public final Object invoke()
  {
    switch (type)
    {
    case 0:
      InternalJumpHelper.openRecharge(popup.dealChartActivity);
      return Unit.INSTANCE;
    default:
      new RetrieveGoldHelper(popup.dealChartActivity).show();
      return Unit.INSTANCE;
    }
  }
}
