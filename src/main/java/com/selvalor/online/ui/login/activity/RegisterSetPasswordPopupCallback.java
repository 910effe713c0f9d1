/*
 * Handles the two-button popup on the set-password screen. Confirming starts the login home screen
 * and then finishes this activity. Cancel is a no-op that keeps the user on the screen.
 */
package com.selvalor.online.ui.login.activity;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.DoublePopup;

public final class RegisterSetPasswordPopupCallback
  implements DoublePopup.CallBack
{
  public final RegisterSetPasswordActivity activity;

  public RegisterSetPasswordPopupCallback(RegisterSetPasswordActivity registerSetPasswordActivity)
  {
    this.activity = registerSetPasswordActivity;
  }
  
  @Override
  public final void cancel() {}
  
  @Override
  public final void onConfirm()
  {
    BaseActivity host = this.activity;
    host.startActivity(LoginHomeActivity.class);
    host.finish();
  }
}
