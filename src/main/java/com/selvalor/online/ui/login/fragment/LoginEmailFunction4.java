/*
 * Four-argument text-change callback for LoginEmailFragment that receives the text and three
 * Integer positions. Type 0 rechecks whether login can be enabled and clears the input errors. Any
 * other type hands the text to the fragment's handleTextChanged.
 */
package com.selvalor.online.ui.login.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LoginEmailFunction4 implements Function4 {
    public final int type;
    public final LoginEmailFragment fragment;

    public LoginEmailFunction4(LoginEmailFragment loginEmailFragment, int type) {
        this.type = type;
        this.fragment = loginEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int currentType = this.type;
        CharSequence charSequence = (CharSequence) obj;
        Integer num = (Integer) obj2;
        switch (currentType) {
            case 0:
                // These unboxing calls drop their results, but they throw NullPointerException if
                // any position argument is null, before the fragment is touched.
                num.intValue();
                ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                LoginEmailFragment loginEmailFragment = this.fragment;
                loginEmailFragment.checkLoginEnabled();
                loginEmailFragment.clearInputErrors(true);
                return Unit.INSTANCE;
            default:
                // getClass works the same way here: it fails at once on a null position argument.
                num.getClass();
                ((Integer) obj3).getClass();
                ((Integer) obj4).getClass();
                return LoginEmailFragment.handleTextChanged(this.fragment, charSequence);
        }
    }
}
