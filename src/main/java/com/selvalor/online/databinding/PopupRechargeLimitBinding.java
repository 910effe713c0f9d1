/*
 * View binding for the recharge limit explanation popup, returning the LinearLayout kept in
 * rootView from getRoot.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 充值限额说明弹窗
 */
public final class PopupRechargeLimitBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


}
