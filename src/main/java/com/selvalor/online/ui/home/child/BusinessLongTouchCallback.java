/*
 * Passes LongTouchHolder's reset event on to BusinessFragment.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.widget.LongTouchHolder;

/**
 * Resets the long-touch counter of BusinessFragment.
 */
public final class BusinessLongTouchCallback implements LongTouchHolder.CallBack {
    public final BusinessFragment fragment;

    public BusinessLongTouchCallback(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReset() {
        // Zeroes the fragment's shared stepCount each time a reset is reported; nothing else
        // changes.
        this.fragment.stepCount = 0;
    }
}
