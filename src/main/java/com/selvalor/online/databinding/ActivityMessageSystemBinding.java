/*
 * Keeps the layout's LinearLayout root in rootView and exposes it through getRoot as ViewBinding
 * requires.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 消息中心
 */
public final class ActivityMessageSystemBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
