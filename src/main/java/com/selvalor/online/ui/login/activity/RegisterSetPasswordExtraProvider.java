/*
 * Supplies on-demand values and one UI action to the set-password step of registration. Mode 2
 * returns the view binding, mode 1 scrolls the form to its end and returns Unit, and mode 3
 * resolves the email. The other modes read strings with an empty default: liveId for 0, invite
 * code for 4, country code for 5, check code for 6, userSource for 7, and activityId for any
 * higher mode.
 */
package com.selvalor.online.ui.login.activity;

import androidx.core.widget.NestedScrollView;

import com.meltelor.library_base.helper.UserHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import common.CommonUtils;
public final class RegisterSetPasswordExtraProvider
  implements Function0 {
  public final int mode;
  public final RegisterSetPasswordActivity activity;

  public RegisterSetPasswordExtraProvider(RegisterSetPasswordActivity registerSetPasswordActivity, int n)
  {
    this.mode = n;
    this.activity = registerSetPasswordActivity;
  }
  
  @Override
  public final Object invoke() {
        switch(this.mode) {
            case 0: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                return CommonUtils.getString(this.activity, "liveId", "");
            }
            case 1: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                // Scroll to the bottom of the form
                NestedScrollView scrollView = this.activity.getBinding().scrollView;
                // Scrolling to the height of the first child brings the bottom of the content into
                // view. The scroll view must already contain a child, since getChildAt(0) returns
                // null otherwise and getHeight then throws.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                return Unit.INSTANCE;
            }
            case 2:
                return RegisterSetPasswordActivity.bindingOf(this.activity);
            case 3: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                // An empty new_register_email falls back to UserHelper.getEmail(), and a null from
                // there yields "".
                String email = CommonUtils.getString(this.activity, "new_register_email", "");
                if (email.length() == 0) {
                    email = UserHelper.getEmail();
                    if (email == null) {
                        return "";
                    }
                }
                return email;
            }
            case 4: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                return CommonUtils.getString(this.activity, "new_register_invite_code", "");
            }
            case 5: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                return CommonUtils.getString(this.activity, "new_register_country_code", "");
            }
            case 6: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                return CommonUtils.getString(this.activity, "new_register_check_code", "");
            }
            case 7: {
                int initialStatus = RegisterSetPasswordActivity.initialStatus;
                return CommonUtils.getString(this.activity, "userSource", "");
            }
            default: {
                return CommonUtils.getString(this.activity, "activityId", "");
            }
        }
    }
}
