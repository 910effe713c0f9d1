/*
 * A single zero-argument callback class for ForgotPsdFragment, where the type fixed at
 * construction picks what invoke does. It can read register_type, register_data_account or the
 * BindingRecordBean parcelable from the fragment arguments, build one of two providers through the
 * fragment's static helpers, or run the fragment's action. A missing argument bundle gives null,
 * except for the account, which falls back to "".
 */
package com.selvalor.online.ui.login.fragment;

import android.os.Bundle;

import com.selvalor.online.bean.BindingRecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotPsdFunction implements Function0 {
    public final int type;
    public final ForgotPsdFragment fragment;

    public ForgotPsdFunction(ForgotPsdFragment forgotPsdFragment, int type) {
        this.type = type;
        this.fragment = forgotPsdFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return Integer.valueOf(arguments.getInt("register_type"));
                }
                // With no bundle the result is null; with a bundle that lacks the key, getInt
                // gives 0 instead.
                return null;
            }
            case 1:
                return ForgotPsdFragment.initPrimaryProvider(this.fragment);
            case 2: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("register_data_account");
                    if (string != null) {
                        return string;
                    }
                }
                // A missing bundle and a missing key both give the empty string, so this case
                // never returns null.
                return "";
            }
            case 3: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return (BindingRecordBean) arguments.getParcelable("BindingRecordBean");
                }
                return null;
            }
            case 4:
                return ForgotPsdFragment.initSecondaryProvider(this.fragment);
            // Every type outside 0 to 4 runs performAction and returns Unit.
            default:
                this.fragment.performAction();
                return Unit.INSTANCE;
        }
    }
}
