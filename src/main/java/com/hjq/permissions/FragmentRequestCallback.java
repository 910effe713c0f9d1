package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.core.OnPermissionFragmentCallback;

import java.util.List;

/**
 * Hands a permission request's answer to XXPermissions once the request fragment is done;
 * fragmentType selects how fragment is cast when finishing; a mismatched fragment throws ClassCastException.
 */
public final class FragmentRequestCallback implements OnPermissionFragmentCallback {
    public final int fragmentType;
    public final Activity activity;
    public final Object fragment;
    public final List permissions;
    public final OnPermissionCallback callback;

    public FragmentRequestCallback(Activity activity, Object fragment, List permissions, OnPermissionCallback callback, int fragmentType) {
        this.fragmentType = fragmentType;
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionNow() {
        // Both branches make the same call, so fragmentType has no effect here.
        switch (fragmentType) {
            case 0: OnPermissionFragmentCallback.super.onRequestPermissionNow(); return;
            default: OnPermissionFragmentCallback.super.onRequestPermissionNow();
        }
    }

    @Override
    public void onRequestPermissionAnomaly() {
        switch (fragmentType) {
            case 0: OnPermissionFragmentCallback.super.onRequestPermissionAnomaly(); return;
            default: OnPermissionFragmentCallback.super.onRequestPermissionAnomaly();
        }
    }

    @Override
    public void onRequestPermissionFinish() {
        // 0: framework fragment, otherwise AndroidX fragment
        switch (fragmentType) {
            case 0: XXPermissions.onRequestFinish(this.activity, (android.app.Fragment)this.fragment, this.permissions, this.callback); return;
            default: XXPermissions.onRequestFinish(this.activity, (androidx.fragment.app.Fragment)this.fragment, this.permissions, this.callback);
        }
    }
}
