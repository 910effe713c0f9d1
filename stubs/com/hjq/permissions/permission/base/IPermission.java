// Stand-in for XXPermissions (com.hjq.permissions, new IPermission API; not served by any registry): one permission: its name, the Android
// version it exists from, whether it is granted, and where it can be switched on.
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface IPermission {
    String getPermissionName();

    int getFromAndroidVersion(Context context);

    boolean isGrantedPermission(Context context, boolean skipRequest);

    List<IPermission> getForegroundPermissions(Context context);

    List<Intent> getPermissionSettingIntents(Context context, boolean skipRequest);
}
