/*
 * Lazily supplies the view binding for one of three login screens. The mode picks the activity
 * type the stored host is cast to, and that activity's binding is returned. The host must match
 * the mode's type, or the cast fails.
 */
package com.selvalor.online.ui.login.activity;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStateAction
  implements Function0 {
  public final int mode;
  public final BaseActivity $host;

  public ActivityStateAction(BaseActivity host, int n)
  {
    this.mode = n;
    this.$host = host;
  }
  
  @Override
  public final Object invoke() {
        switch(this.mode) {
            case 0:
                return ForgotPsdActivity.bindingOf((ForgotPsdActivity) this.$host);
            case 1:
                return ForgotPsdNextActivity.bindingOf((ForgotPsdNextActivity) this.$host);
            default:
                return RegisterFinishActivity.Companion.bindingOf((RegisterFinishActivity) this.$host);
        }
    }
}
