/*
 * Two-argument callback that passes a focus change from LoginEmailFragment's fields on to the
 * fragment. Type 0 goes to the email handler and any other type goes to the password handler.
 */
package com.selvalor.online.ui.login.fragment;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class LoginEmailFunction2 implements Function2 {
    public final int type;
    public final LoginEmailFragment fragment;

    public LoginEmailFunction2(LoginEmailFragment loginEmailFragment, int type) {
        this.type = type;
        this.fragment = loginEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int currentType = this.type;
        View view = (View) obj;
        // The second argument must be a non-null Boolean, because unboxing a null throws
        // NullPointerException; only this flag is passed on.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        LoginEmailFragment loginEmailFragment = this.fragment;
        switch (currentType) {
            case 0:
                return LoginEmailFragment.onEmailFocusChanged(loginEmailFragment, booleanValue);
            default:
                return LoginEmailFragment.onPasswordFocusChanged(loginEmailFragment, booleanValue);
        }
    }
}
