/*
 * Supplies on-demand values for the email verification step of registration. Mode 2 returns the
 * activity's view binding, and mode 3 returns the int under new_register_type, defaulting to 0.
 * The other modes return strings read with CommonUtils.getString and an empty default: activityId
 * for 0, liveId for 1, the registration email for 4, country code for 5, invite code for 6, and
 * userSource for any mode above 6.
 */
package com.selvalor.online.ui.login.activity;

import com.meltelor.library_base.helper.UserHelper;

import kotlin.jvm.functions.Function0;

import common.CommonUtils;
public final class RegisterEmailVerifyExtraProvider
  implements Function0 {
  public final int mode;
  public final RegisterEmailVerifyActivity activity;

  public RegisterEmailVerifyExtraProvider(RegisterEmailVerifyActivity registerEmailVerifyActivity, int n)
  {
    this.mode = n;
    this.activity = registerEmailVerifyActivity;
  }
  
  @Override
  public final Object invoke() {
        switch(this.mode) {
            case 0: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getString(this.activity, "activityId", "");
            }
            case 1: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getString(this.activity, "liveId", "");
            }
            case 2:
              return RegisterEmailVerifyActivity.Companion.bindingOf(this.activity);
            case 3: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getInt(this.activity, "new_register_type", 0);
            }
            // An empty new_register_email falls back to UserHelper.getEmail(). When that also
            // returns null the result is "". For example, with no stored registration email and no
            // user email, this mode returns "".
            case 4: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              String email = CommonUtils.getString(this.activity, "new_register_email", "");
              if (email.length() == 0) {
                email = UserHelper.getEmail();
                if (email == null) {
                  return "";
                }
              }
              return email;
            }
            case 5: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getString(this.activity, "new_register_country_code", "");
            }
            case 6: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getString(this.activity, "new_register_invite_code", "");
            }
            default: {
              int index = RegisterEmailVerifyActivity.initialStatus;
              return CommonUtils.getString(this.activity, "userSource", "");
            }
        }
    }
}
