/*
 * Handles clicks on the email-bound screen. Mode 0 finishes the activity. Any other mode opens the
 * screen named EmailChangeActivity through ChatHelper, passing an empty string as the extra
 * argument.
 */
package com.selvalor.online.ui.login.activity;

import android.view.View;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.ChatHelper;

public final class EmailIsBindClickListener
  implements View.OnClickListener {
  public final int mode;
  public final EmailIsBindActivity activity;

  public EmailIsBindClickListener(EmailIsBindActivity emailIsBindActivity, int n)
  {
    this.mode = n;
    this.activity = emailIsBindActivity;
  }
  
  @Override
  public final void onClick(View view) {
    BaseActivity host = this.activity;
    switch (this.mode) {
    case 0: {
      int initialStatus = EmailIsBindActivity.DEFAULT_VALUE;
      host.finish();
      return;
    }
    default: {
      ChatHelper.open(host, "EmailChangeActivity", "");
      return;
    }
    }
  }
}
