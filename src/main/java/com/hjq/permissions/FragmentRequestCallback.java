package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.core.OnPermissionFragmentCallback;

import java.util.List;

/**
 * Field a selects how e is cast when finishing; a mismatched e throws ClassCastException.
 */
public final class FragmentRequestCallback implements OnPermissionFragmentCallback {
    public final int a;
    public final Activity b;
    public final Object e;
    public final List c;
    public final OnPermissionCallback d;

    public FragmentRequestCallback(Activity activity, Object fragment, List permissions, OnPermissionCallback callback, int requestType) {
        this.a = requestType;
        this.b = activity;
        this.e = fragment;
        this.c = permissions;
        this.d = callback;
    }

    @Override
    public void onRequestPermissionNow() {
        // Both branches make the same call, so a has no effect here.
        switch (a) {
            case 0: OnPermissionFragmentCallback.super.onRequestPermissionNow(); return;
            default: OnPermissionFragmentCallback.super.onRequestPermissionNow();
        }
    }

    @Override
    public void onRequestPermissionAnomaly() {
        switch (a) {
            case 0: OnPermissionFragmentCallback.super.onRequestPermissionAnomaly(); return;
            default: OnPermissionFragmentCallback.super.onRequestPermissionAnomaly();
        }
    }

    @Override
    public void onRequestPermissionFinish() {
        // 0: framework fragment, otherwise AndroidX fragment
        switch (a) {
            case 0: XXPermissions.onRequestFinish(this.b, (android.app.Fragment)this.e, this.c, this.d); return;
            default: XXPermissions.onRequestFinish(this.b, (androidx.fragment.app.Fragment)this.e, this.c, this.d);
        }
    }
}
