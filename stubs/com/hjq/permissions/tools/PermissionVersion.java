// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): the Android version the app runs on.
package com.hjq.permissions.tools;

import android.os.Build;

public final class PermissionVersion {
    private PermissionVersion() {
    }

    public static int getCurrentVersion() {
        return Build.VERSION.SDK_INT;
    }
}
