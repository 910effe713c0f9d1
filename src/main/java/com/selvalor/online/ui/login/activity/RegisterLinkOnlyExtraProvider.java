/*
 * Supplies on-demand values to the link-only registration screen. Mode 0 returns its view binding,
 * mode 1 the userSource string, mode 2 activityId, and any other mode liveId. Each string comes
 * from CommonUtils.getString with "" as the default.
 */
package com.selvalor.online.ui.login.activity;

import kotlin.jvm.functions.Function0;

import common.CommonUtils;
public final class RegisterLinkOnlyExtraProvider
  implements Function0 {
  public final int mode;
  public final RegisterLinkOnlyActivity activity;

  public RegisterLinkOnlyExtraProvider(RegisterLinkOnlyActivity registerLinkOnlyActivity, int n)
  {
    this.mode = n;
    this.activity = registerLinkOnlyActivity;
  }
  
  @Override
  public final Object invoke() {
        switch(this.mode) {
            case 0:
                return RegisterLinkOnlyActivity.Companion.bindingOf(this.activity);
            case 1: {
                int initialStatus = RegisterLinkOnlyActivity.initialStatus;
                return CommonUtils.getString(this.activity, "userSource", "");
            }
            case 2: {
                int initialStatus = RegisterLinkOnlyActivity.initialStatus;
                return CommonUtils.getString(this.activity, "activityId", "");
            }
            default: {
                int initialStatus = RegisterLinkOnlyActivity.initialStatus;
                return CommonUtils.getString(this.activity, "liveId", "");
            }
        }
    }
}
