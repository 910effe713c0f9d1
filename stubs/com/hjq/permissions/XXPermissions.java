// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any
// registry): with(context).permission(...).request(callback) asks the platform for the permissions
// not yet granted and then gives the callback the granted and denied names.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.hjq.permissions.core.PermissionRequestFragment;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through one headless fragment and runs none of the library's
 * debug-mode checks: XXPermissions throws in debug builds when the permission list is empty or a
 * permission is not declared in the manifest, while here an empty list gives the callback two
 * empty lists.
 */
public final class XXPermissions {
    private final Context mContext;
    private final List<IPermission> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context, false)) {
                return false;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        if (activity == null || isGrantedPermissions(mContext, mPermissions)) {
            dispatchResult(mContext, mPermissions, callback);
            return;
        }
        List<String> names = new ArrayList<>();
        for (IPermission permission : mPermissions) {
            if (!permission.isGrantedPermission(activity, false)) {
                names.add(permission.getPermissionName());
            }
        }
        PermissionRequestFragment fragment = PermissionRequestFragment.create(names);
        fragment.start(activity, new FragmentRequestCallback(activity, fragment, mPermissions, callback, 0));
    }

    /** Tells the callback which of the permissions are granted now and which are not. */
    @SuppressWarnings("unchecked")
    static void dispatchResult(Context context, List permissions, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (IPermission permission : (List<IPermission>) permissions) {
            if (permission.isGrantedPermission(context, false)) {
                granted.add(permission.getPermissionName());
            } else {
                denied.add(permission.getPermissionName());
            }
        }
        callback.onResult(granted, denied);
    }

    /** The request made through a framework fragment has its answer. */
    public static void onRequestFinish(Activity activity, android.app.Fragment fragment, List permissions, OnPermissionCallback callback) {
        onRequestFinish(activity, permissions, callback);
    }

    /** The request made through an AndroidX fragment has its answer. */
    public static void onRequestFinish(Activity activity, androidx.fragment.app.Fragment fragment, List permissions, OnPermissionCallback callback) {
        onRequestFinish(activity, permissions, callback);
    }

    public static void onRequestFinish(Activity activity, List permissions, OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dispatchResult(activity, permissions, callback);
    }
}
