/*
 * Receives a view and a boolean and reacts according to the mode. Modes 0 and 1 refresh the
 * security window of a ForgotPsdNextActivity regardless of the flag. Any other mode treats the
 * host as a RegisterActivity and, when the flag is true, posts its focusRunnable on the scroll
 * view after 1000 ms. The host must match the mode's type, or the cast throws.
 */
package com.selvalor.online.ui.login.activity;

import android.view.View;

import com.selvalor.online.base.activity.BaseMvpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewVisibilityHandler implements Function2<View, Boolean, Unit> {
    public final int mode;
    public final BaseMvpActivity activity;

    public ViewVisibilityHandler(BaseMvpActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj, Boolean obj2) {
        switch (this.mode) {
            case 0: {
                ForgotPsdNextActivity forgotPsdNextActivity = (ForgotPsdNextActivity) this.activity;
                obj2.booleanValue();
                forgotPsdNextActivity.updateSecurityWindow();
                return Unit.INSTANCE;
            }
            case 1: {
                ForgotPsdNextActivity forgotPsdNextActivity = (ForgotPsdNextActivity) this.activity;
                obj2.booleanValue();
                forgotPsdNextActivity.updateSecurityWindow();
                return Unit.INSTANCE;
            }
            default: {
                RegisterActivity registerActivity = (RegisterActivity) this.activity;
                // Unboxing makes a null flag throw here. When the flag is false nothing is posted,
                // and each true call posts another delayed run.
                boolean hasFocus = obj2;
                if (hasFocus) {
                    registerActivity.getBinding().scrollView.postDelayed(registerActivity.focusRunnable, 1000L);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
