// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): told by the request fragment when it
// asks, when it cannot ask, and when the answer is in.
package com.hjq.permissions.core;

public interface OnPermissionFragmentCallback {
    default void onRequestPermissionNow() {
    }

    default void onRequestPermissionAnomaly() {
    }

    void onRequestPermissionFinish();
}
