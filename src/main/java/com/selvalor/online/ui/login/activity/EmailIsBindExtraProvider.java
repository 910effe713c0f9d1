/*
 * Supplies values to the email-bound activity on demand. Mode 0 returns its view binding. Modes 1,
 * 2 and any other value read the strings stored under userSource, activityId and liveId through
 * CommonUtils.getString, with an empty string as the default.
 */
package com.selvalor.online.ui.login.activity;

import kotlin.jvm.functions.Function0;

import common.CommonUtils;
public final class EmailIsBindExtraProvider
  implements Function0 {
  public final int mode;
  public final EmailIsBindActivity activity;

  public EmailIsBindExtraProvider(EmailIsBindActivity emailIsBindActivity, int n)
  {
    this.mode = n;
    this.activity = emailIsBindActivity;
  }
  
  @Override
  public final Object invoke() {
        switch(this.mode) {
            case 0:
                return EmailIsBindActivity.bindingOf(this.activity);
            case 1: {
                int initialStatus = EmailIsBindActivity.initialStatus;
                return CommonUtils.getString(this.activity, "userSource", "");
            }
            case 2: {
                int initialStatus = EmailIsBindActivity.initialStatus;
                return CommonUtils.getString(this.activity, "activityId", "");
            }
            default: {
                int initialStatus = EmailIsBindActivity.initialStatus;
                return CommonUtils.getString(this.activity, "liveId", "");
            }
        }
    }
}
